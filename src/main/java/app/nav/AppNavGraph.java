/*
 * Hands Z6.a five route names on the builder, each paired with its content: scan and dialer
 * through RouteContent, recents and phonebook through ListRouteContent, and settings through the
 * static instance in RouteContentCache. The view model, dialer state and controller captured at
 * construction are what those contents read and act on, so dialer, recents and phonebook all share
 * one DialerState.
 */
package app.nav;

import kotlin.Unit;

import d2.B_2;
import d2.z_2;

import p3.Z6;

import qr.scan.ScanViewModel;
import kotlin.jvm.functions.Function1;

/** Builds the navigation graph: scan, dialer, recents, phonebook and settings. */
public final class AppNavGraph implements Function1 {
    public final ScanViewModel viewModel;
    public final DialerState dialerState;
    public final B_2 navController;

    public AppNavGraph(ScanViewModel scanViewModel, DialerState state, B_2 b2) {
        this.viewModel = scanViewModel;
        this.dialerState = state;
        this.navController = b2;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 builder = (z_2) obj;
        RouteContent scanContent = new RouteContent(0, this.viewModel);
        Z6.a(builder, "scan", new x0.a_2(-471083671, scanContent, true));
        DialerState state = this.dialerState;
        RouteContent dialerContent = new RouteContent(1, state);
        Z6.a(builder, "dialer", new x0.a_2(-95275246, dialerContent, true));
        B_2 controller = this.navController;
        // Recents and phonebook get the same DialerState and controller; the final int picks the
        // screen, 0 for recents and 1 for phonebook.
        ListRouteContent recentsContent = new ListRouteContent(state, controller, 0);
        Z6.a(builder, "recents", new x0.a_2(-336972559, recentsContent, true));
        ListRouteContent phonebookContent = new ListRouteContent(state, controller, 1);
        Z6.a(builder, "phonebook", new x0.a_2(-578669872, phonebookContent, true));
        // Settings captures no state, so the one static content object is reused here instead of a
        // new one on every invoke.
        Z6.a(builder, "settings", RouteContentCache.settingsContent);
        return Unit.INSTANCE;
    }
}
