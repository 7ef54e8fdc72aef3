package app.nav;

import Y4.A_2;

import d2.B_2;

import java.util.List;

import navbuilders.NavBuilderLambda;

import p0.M0_2;
import p0.V_2;

import x5.t_2;

/**
 * Moves from "scan" to "dialer" when the flag is set, and back to "scan"
 * from any other tab when it is cleared.
 */
public final class TabSelectionSync extends e5.i_2 implements l5.e_2 {
    public final String tab;
    public final B_2 navController;
    public final V_2 tabSelected;

    public TabSelectionSync(String str, B_2 b2, V_2 v2, c5.c_2 c_2Var) {
        super(2, c_2Var);
        tab = str;
        navController = b2;
        tabSelected = v2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        t_2 t_2Var = (t_2) obj;
        // A fresh copy is built through l and n runs on it, so this instance's fields are never
        // changed.
        TabSelectionSync sync = (TabSelectionSync) l((c5.c_2) obj2, t_2Var);
        A_2 unit = A_2.a;
        sync.n(unit);
        return unit;
    }

    @Override
    public final c5.c_2 l(c5.c_2 c_2Var, Object obj) {
        V_2 selected = tabSelected;
        return new TabSelectionSync(tab, navController, selected, c_2Var);
    }

    @Override
    public final Object n(Object obj) {
        Y4.a_2.e(obj);
        M0_2 selected = tabSelected;
        List destinations = RootTabScaffoldKt.bottomDestinations;
        boolean booleanValue = (Boolean) selected.getValue();
        B_2 b2 = navController;
        String current = tab;
        // Navigation happens only on a mismatch. If the flag is set on "scan", it goes to
        // "dialer". If the flag is clear on any tab but "scan", it goes back to "scan". A set flag
        // on "recents" stays put.
        if (booleanValue && m5.i_2.a(current, "scan")) {
            b2.l("dialer", new NavBuilderLambda(3));
        } else if (!(Boolean) selected.getValue() && !m5.i_2.a(current, "scan")) {
            b2.l("scan", new NavBuilderLambda(4));
        }
        return A_2.a;
    }
}
