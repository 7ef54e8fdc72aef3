/*
 * Scaffold body that hosts the navigation graph. It reads showDialer to pick the start route and
 * builds the modifier from the scaffold's inner value. It then remembers an AppNavGraph built from
 * the view model, dialer state and controller, and passes controller, start route, modifier and
 * graph to c7.b.
 */
package app.nav;

import kotlin.Unit;

import Z.L_2;

import d2.B_2;

import p0.V_2;

import p3.c7;

import qr.scan.ScanViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Scaffold body: the NavHost, starting at "dialer" when the flag is set and at "scan" otherwise. */
public final class MainScaffoldContent implements Function3 {
    public final B_2 navController;
    public final ScanViewModel viewModel;
    public final DialerState dialerState;
    public final V_2 showDialer;

    public MainScaffoldContent(B_2 b2, ScanViewModel scanViewModel, DialerState state, V_2 v_2) {
        this.navController = b2;
        this.viewModel = scanViewModel;
        this.dialerState = state;
        this.showDialer = v_2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        L_2 inner = (L_2) obj;
        p0.p_2 composer = (p0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // Flags with bits 1 and 2 clear get 4 or 2 from composer.f(inner). If the result masked
        // with 0x13 equals 18 and composer.x() is true, composer.L() runs in place of the content.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(inner) ? 4 : 2) : intValue) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            // showDialer is read each time this runs, so the start route follows its current
            // value: true gives "dialer" and false gives "scan".
            String startRoute = ((Boolean) this.showDialer.getValue()).booleanValue() ? "dialer" : "scan";
            B0.p_2 modifier = androidx.compose.foundation.layout.a_2.f(B0.m_2.a, inner);
            composer.Q(2132149133);
            ScanViewModel vm = this.viewModel;
            boolean vmChanged = composer.h(vm);
            DialerState state = this.dialerState;
            boolean z = vmChanged | composer.h(state);
            B_2 controller = this.navController;
            // The graph is rebuilt when composer.h returns true for any of the three captured
            // objects or when nothing is cached yet; the non-short-circuit | runs all three
            // checks.
            boolean z1 = z | composer.h(controller);
            Object cached = composer.G();
            if (z1 || cached == p0.l_2.a) {
                cached = new AppNavGraph(vm, state, controller);
                composer.a0(cached);
            }
            Function1 graph = (Function1) cached;
            composer.p(false);
            c7.b(this.navController, startRoute, modifier, null, null, null, null, null, null, null, graph, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
