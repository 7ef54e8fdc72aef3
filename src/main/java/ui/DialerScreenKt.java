/*
 * Builds the dialer route. It takes the app module from the composition and gets or creates a
 * DialerViewModel over the voice client and the call repository's settings store, through a
 * factory lambda. It then hands the number and the view model to DialerUi.DialerTab.
 */
package ui;

import app.call.state.VoiceClient;
import app.nav.RootTabScaffoldKt;
import app.softphone.data.CallRepository;

import di.AppModule;

import dialer.DialerViewModel;

import p0.p_2;

/** The dialer route's screen. */
public abstract class DialerScreenKt {
    /** The dialer screen; [number], when not null, is put into the dial input. */
    public static final void DialerScreen(String number, B0.p_2 modifier, p_2 composer, int changed) {
        AppModule module = RootTabScaffoldKt.appModule(composer);
        DialerViewModel viewModel = (DialerViewModel) composer.composition.viewModel(DialerViewModel.class,
                () -> new DialerViewModel((VoiceClient) module.voiceClientProvider.get(), ((CallRepository) module.callRepositoryProvider.get()).settings));
        DialerUi.DialerTab(number, viewModel, composer, 0);
    }
}
