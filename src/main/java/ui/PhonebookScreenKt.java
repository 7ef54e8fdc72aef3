/*
 * Gets the call repository from the app module, then gets or creates a PhonebookViewModel over it
 * through a factory lambda passed to composition.viewModel. It hands onSelect and that view model
 * to PhonebookUi.PhonebookTab.
 */
package ui;

import app.nav.RootTabScaffoldKt;
import app.softphone.data.CallRepository;

import kotlin.jvm.functions.Function1;

import p0.p_2;

import phonebook.PhonebookViewModel;

/** The phonebook route's screen. */
public abstract class PhonebookScreenKt {
    /** The phonebook; [onSelect] gets the PhonebookEntry that was tapped. */
    public static final void PhonebookScreen(Function1 onSelect, B0.p_2 modifier, p_2 composer, int changed) {
        CallRepository repo = (CallRepository) RootTabScaffoldKt.appModule(composer).callRepositoryProvider.get();
        PhonebookViewModel viewModel = (PhonebookViewModel) composer.composition.viewModel(PhonebookViewModel.class, () -> new PhonebookViewModel(repo));
        PhonebookUi.PhonebookTab(onSelect, viewModel, composer, 0);
    }
}
