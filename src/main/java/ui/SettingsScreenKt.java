/*
 * Gets the call repository from the app module, then gets or creates a SettingsViewModel over the
 * repository and its settings store through a factory lambda. It hands onAction and the view model
 * to SettingsUi.SettingsTab.
 */
package ui;

import app.nav.RootTabScaffoldKt;
import app.softphone.data.CallRepository;

import kotlin.jvm.functions.Function0;

import p0.p_2;

import settings.SettingsViewModel;

/** The settings route's screen. */
public abstract class SettingsScreenKt {
    /** The settings; [onAction] is the screen's callback (callbacks.ScreenCallback kind 5). */
    public static final void SettingsScreen(Function0 onAction, B0.p_2 modifier, p_2 composer, int changed) {
        CallRepository repo = (CallRepository) RootTabScaffoldKt.appModule(composer).callRepositoryProvider.get();
        SettingsViewModel viewModel = (SettingsViewModel) composer.composition.viewModel(SettingsViewModel.class, () -> new SettingsViewModel(repo, repo.settings));
        SettingsUi.SettingsTab(onAction, viewModel, composer, 0);
    }
}
