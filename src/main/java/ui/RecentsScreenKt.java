/*
 * Gets the call repository from the app module, gets or creates a RecentsViewModel over it through
 * a factory lambda, and hands onSelect and the view model to RecentsUi.RecentsTab.
 */
package ui;

import app.nav.RootTabScaffoldKt;
import app.softphone.data.CallRepository;

import kotlin.jvm.functions.Function1;

import p0.p_2;

import recents.RecentsViewModel;

/** The recents route's screen. */
public abstract class RecentsScreenKt {
    /** The recent calls; [onSelect] gets the RecentCall that was tapped. */
    public static final void RecentsScreen(Function1 onSelect, B0.p_2 modifier, p_2 composer, int changed) {
        CallRepository repo = (CallRepository) RootTabScaffoldKt.appModule(composer).callRepositoryProvider.get();
        RecentsViewModel viewModel = (RecentsViewModel) composer.composition.viewModel(RecentsViewModel.class, () -> new RecentsViewModel(repo));
        RecentsUi.RecentsTab(onSelect, viewModel, composer, 0);
    }
}
