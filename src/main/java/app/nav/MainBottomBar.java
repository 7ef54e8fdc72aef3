/*
 * Content for the bottom bar slot. When showBar is true, it wraps a BottomNavBar, built from the
 * controller and route state, with x0.f.b and passes it to Y_2.a; when showBar is false, it draws
 * nothing.
 */
package app.nav;

import kotlin.Unit;

import d2.B_2;

import m0.Y_2;

import p0.V_2;
import kotlin.jvm.functions.Function2;

/** The bottom bar for the Scaffold `bottomBar` slot, rendered only when [showBar] is set. */
public final class MainBottomBar implements Function2 {
    public final boolean showBar;
    public final B_2 navController;
    public final V_2 routeState;

    public MainBottomBar(boolean z, B_2 b2, V_2 v_2) {
        this.showBar = z;
        this.navController = b2;
        this.routeState = v_2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        // Low two flag bits equal to 2, with composer.x() true, lead only to composer.L(),
        // whatever showBar holds.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else if (this.showBar) {
            V_2 state = this.routeState;
            B_2 controller = this.navController;
            Y_2.a(null, 0L, 0L, 0.0F, null, x0.f.b(1719697252, new BottomNavBar(controller, state), composer), composer,
                    196608);
        }
        return Unit.INSTANCE;
    }
}
