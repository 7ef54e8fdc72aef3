/*
 * Draws one navigation bar item per entry of RootTabScaffoldKt.bottomDestinations, in list order.
 * For each destination it works out selection by iterating R6.b over the destination of the back
 * stack entry held in selectedState. It then remembers a ClickAction bound to the controller and
 * that destination, and passes both to Y_2.b with an icon and a label BottomBarItemContent.
 */
package app.nav;

import kotlin.Unit;

import Z.T_2;

import actions.ClickAction;

import d2.B_2;
import d2.v;

import java.util.Iterator;
import java.util.List;

import m0.Y_2;

import p0.V_2;

import p3.R6;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bottom NavigationBar. An item is selected when its route is in the
 * hierarchy of the destination of the entry held by [selectedState].
 */
public final class BottomNavBar implements Function3 {
    public final B_2 navController;
    public final V_2 selectedState;

    public BottomNavBar(B_2 b2, V_2 v_2) {
        this.navController = b2;
        this.selectedState = v_2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        T_2 navigationBar = (T_2) obj;
        p0.p_2 composer = (p0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // If bits 1 and 2 of the incoming flags are both clear, 4 or 2 is ORed in depending on
        // composer.f(navigationBar); for example, incoming 0 with f true gives 4.
        int i = (intValue & 6) == 0 ? intValue | (composer.f(navigationBar) ? 4 : 2) : intValue;
        // Mask 19 keeps bits 0, 1 and 4. Only the value 18 (bits 1 and 4 set, bit 0 clear),
        // together with composer.x() being true, leads to composer.L() in place of the items.
        if ((i & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            for (BottomDest bottomDest : (List<BottomDest>) RootTabScaffoldKt.bottomDestinations) {
                boolean z = false;
                // The entry is read again for each destination; a null entry or a null destination
                // leaves the item unselected.
                d2.h entry = (d2.h) this.selectedState.getValue();
                if (entry != null) {
                    v destination = entry.L;
                    if (destination != null) {
                        int flag = v.S;
                        Iterator it = R6.b(destination).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            // The search stops at the first element whose Q equals this tab's
                            // route. Intrinsics.areEqual is used, so a null Q never matches a
                            // non-null route.
                            if (Intrinsics.areEqual(((v) it.next()).Q, bottomDest.route)) {
                                z = true;
                                break;
                            }
                        }
                    }
                }
                composer.Q(1283064288);
                B_2 controller = this.navController;
                // Both calls run because | does not short-circuit. The action is rebuilt when
                // either returns true or when G returns the marker p0.l_2.a; otherwise the stored
                // instance is reused.
                boolean z2 = composer.h(controller) | composer.f(bottomDest);
                Object cached = composer.G();
                if (z2 || cached == p0.l_2.a) {
                    cached = new ClickAction(controller, 2, bottomDest);
                    composer.a0(cached);
                }
                Function0 onClick = (Function0) cached;
                composer.p(false);
                Y_2.b(navigationBar, z, onClick, x0.f.b(-1987461621, new BottomBarItemContent(bottomDest, 0), composer), null,
                        false, x0.f.b(1891149454, new BottomBarItemContent(bottomDest, 1), composer), false, null, null,
                        composer, i & 0xe | 0x180c00);
            }
        }
        return Unit.INSTANCE;
    }
}
