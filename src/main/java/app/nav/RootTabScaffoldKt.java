/*
 * Builds the app's root screen: a column whose weighted upper box hosts the main content and whose
 * bottom bar lists bottomDestinations. RootTabScaffold gets the app module and a ScanViewModel
 * built from the module's call repository and the given VoiceClient. It then keeps a navigation
 * controller, a dialer state and a provisioned flag in one array. Two effects keep the tab
 * selection in step with provisioning and pass an incoming provisioning link to the scan view
 * model.
 */
package app.nav;

import android.net.Uri;

import app.call.state.VoiceClient;
import app.softphone.data.CallRepository;

import androidx.compose.foundation.layout.LayoutWeightElement;

import di.AppComponent;
import di.AppModule;

import kotlin.Unit;

import p0.SnapshotState;

import qr.scan.ScanViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import p0.p_2;

/** The root scaffold: the bottom bar over [bottomDestinations] and the navigation host. */
public abstract class RootTabScaffoldKt {
    /** The tabs in bar order: scan, dialer, recents, phonebook, settings. */
    public static final List<BottomDest> bottomDestinations = CollectionsKt.listOf(
            new BottomDest("scan", "Scan", icon("Filled.Scan", 3.0F, 3.0F, 21.0F, 3.0F, 21.0F, 21.0F, 3.0F, 21.0F)),
            new BottomDest("dialer", "Dialer", icon("Filled.Dialpad", 12.0F, 2.0F, 22.0F, 12.0F, 12.0F, 22.0F, 2.0F, 12.0F)),
            new BottomDest("recents", "Recents", icon("Filled.History", 12.0F, 3.0F, 21.0F, 21.0F, 3.0F, 21.0F)),
            new BottomDest("phonebook", "Phonebook", icon("Filled.Contacts", 5.0F, 2.0F, 19.0F, 2.0F, 19.0F, 22.0F, 5.0F, 22.0F)),
            new BottomDest("settings", "Settings", icon("Filled.Settings", 12.0F, 2.0F, 21.0F, 7.0F, 21.0F, 17.0F, 12.0F, 22.0F, 3.0F, 17.0F, 3.0F, 7.0F)));

    /**
     * A tab icon: one filled polygon through the given x, y pairs of the 24 by 24 viewport, built
     * as dialer.BackspaceIcon builds its vector.
     */
    private static O0.e_2 icon(String name, float... points) {
        // The builder gets the name, then a single filled path.
        O0.d_2 builder = new O0.d_2(name);
        I0.P_2 fill = new I0.P_2(I0.u_2.b);
        O0.f path = new O0.f();
        // The first pair starts the path and each later pair adds a point, so points needs an even
        // count of at least two; an odd count throws ArrayIndexOutOfBoundsException. Scan's eight
        // values trace the square 3,3 to 21,3 to 21,21 to 3,21.
        path.j(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            path.h(points[i], points[i + 1]);
        }
        path.a();
        O0.d_2.a(builder, path.K, fill);
        return builder.b();
    }

    /**
     * The app's root: [data] is the link the app was opened with (a provisioning link is handled
     * once, then [onDataHandled] clears it), [voiceClient] places and answers the calls.
     */
    public static final void RootTabScaffold(Uri data, Function0 onDataHandled, VoiceClient voiceClient, p_2 composer, int changed) {
        p_2 c = composer.startRestartGroup(-1747404307);
        AppModule module = appModule(c);
        // The factory lambda captures module and voiceClient and builds the view model from the
        // module's callRepositoryProvider.
        ScanViewModel scanViewModel = (ScanViewModel) c.composition.viewModel(ScanViewModel.class,
                () -> new ScanViewModel((CallRepository) module.callRepositoryProvider.get(), voiceClient));
        Object held = c.G();
        // The three objects are built only when c.G() returns p0.l_2.a; otherwise the array stored
        // earlier through c.a0 is reused. Indices 0, 1 and 2 below must match this initializer.
        if (held == p0.l_2.a) {
            held = new Object[]{new d2.B_2(), new DialerState(), new SnapshotState(Boolean.FALSE)};
            c.a0(held);
        }
        d2.B_2 navController = (d2.B_2) ((Object[]) held)[0];
        DialerState dialerState = (DialerState) ((Object[]) held)[1];
        // Provisioned: the settings are stored; read again whenever the scan state moves.
        SnapshotState provisioned = (SnapshotState) ((Object[]) held)[2];
        // Only the subscription matters here; the collected value is dropped.
        p0.d_2.collectAsState(scanViewModel.state, c).getValue();
        provisioned.setValue(scanViewModel.repo.settings.isConfigured());
        d2.h entry = (d2.h) navController.currentEntry.getValue();
        // tab is null when no entry is current.
        String tab = entry == null ? null : entry.L.Q;
        // Runs when the flag changes, from the tab shown then.
        p0.d_2.LaunchedEffect(provisioned.getValue(), new TabSelectionSync(tab, navController, provisioned, null), c);
        if (data != null) {
            // Keyed on data, so the handler starts again only when the link changes; the caller
            // clears the link through onDataHandled.
            p0.d_2.LaunchedEffect(data, new QrProvisionHandler(data, scanViewModel, onDataHandled, null), c);
        }
        Z.Layouts.Column(androidx.compose.foundation.layout.c_2.b, Z.j_2.c, B0.b_2.V, (c1, n1) -> {
            p_2 column = (p_2) c1;
            // Weight 1 with fill true gives the content all the height the bottom bar leaves.
            Z.Layouts.Box(new LayoutWeightElement(1.0F, true), B0.b_2.K, (c2, n2) -> {
                x0.f.b(1424917224, new MainScaffoldContent(navController, scanViewModel, dialerState, provisioned), (p_2) c2)
                        .invoke(new Z.L_2(0.0F, 0.0F, 0.0F, 0.0F), c2, 0);
                return Unit.INSTANCE;
            }, column);
            // The bar gets the controller and its currentEntry, so the selected tab follows
            // navigation.
            x0.f.b(-651291547, new MainBottomBar(true, navController, navController.currentEntry), column).invoke(column, 0);
            return Unit.INSTANCE;
        }, c);
        c.endRestartGroup().updateScope(new ComposeWrapper(data, onDataHandled, voiceClient, changed, 0));
    }

    // The app's module, from the Application's component.
    public static final AppModule appModule(p_2 composer) {
        // The application context must be an I4.b_2 whose d() result is an AppComponent; anything
        // else throws ClassCastException.
        return ((AppComponent) ((I4.b_2) composer.composition.context.getApplicationContext()).d()).appModule;
    }
}
