/*
 * Content for the settings route, shared as one instance through RouteContentCache. It remembers a
 * ScreenCallback with code 5 and passes it to SettingsScreen.
 */
package app.nav;

import kotlin.Unit;

import callbacks.ScreenCallback;

import ui.SettingsScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** Content of the "settings" route. */
public final class SettingsRoute implements Function4 {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4) {
        p0.p_2 composer = (p0.p_2) obj3;
        composer.Q(596167770);
        java.lang.Object cached = composer.G();
        // The callback captures nothing, so the only time it is created is when G returns the
        // marker; there is no input that could trigger a rebuild.
        if (cached == p0.l_2.a) {
            cached = new ScreenCallback(5);
            composer.a0(cached);
        }
        Function0 aVar = (Function0) cached;
        composer.p(false);
        SettingsScreenKt.SettingsScreen(aVar, null, composer, 6);
        return Unit.INSTANCE;
    }
}
