package app.nav;

import android.net.Uri;

import app.call.state.VoiceClient;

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
        O0.d_2 builder = new O0.d_2(name);
        I0.P_2 fill = new I0.P_2(I0.u_2.b);
        O0.f path = new O0.f();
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
        throw new UnsupportedOperationException("issue 7");
    }
}
