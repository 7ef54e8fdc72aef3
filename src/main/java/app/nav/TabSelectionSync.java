/*
 * Coroutine body that keeps the shown tab in line with a boolean state. It compares tabSelected
 * with whether the tab string given at construction equals "scan". True while on scan calls
 * l("dialer") with NavBuilderLambda code 3, false while on another tab calls l("scan") with code
 * 4, and the other two combinations do nothing.
 */
package app.nav;

import kotlin.Unit;

import d2.B_2;

import java.util.List;

import navbuilders.NavBuilderLambda;

import p0.M0_2;
import p0.V_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Moves from "scan" to "dialer" when the flag is set, and back to "scan"
 * from any other tab when it is cleared.
 */
public final class TabSelectionSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String tab;
    public final B_2 navController;
    public final V_2 tabSelected;

    public TabSelectionSync(String str, B_2 b2, V_2 v2, Continuation c_2Var) {
        super(2, c_2Var);
        tab = str;
        navController = b2;
        tabSelected = v2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope t_2Var = (CoroutineScope) obj;
        // invoke runs a fresh copy from create once and returns Unit, since the body never
        // suspends.
        TabSelectionSync sync = (TabSelectionSync) create(t_2Var, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation c_2Var) {
        V_2 selected = tabSelected;
        return new TabSelectionSync(tab, navController, selected, c_2Var);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        M0_2 selected = tabSelected;
        List destinations = RootTabScaffoldKt.bottomDestinations;
        // Example: true with tab "scan" moves to dialer; true with tab "recents" matches neither
        // condition and leaves navigation as it is; false with "dialer" moves to scan.
        boolean booleanValue = (Boolean) selected.getValue();
        B_2 b2 = navController;
        String current = tab;
        if (booleanValue && Intrinsics.areEqual(current, "scan")) {
            b2.l("dialer", new NavBuilderLambda(3));
        } else if (!(Boolean) selected.getValue() && !Intrinsics.areEqual(current, "scan")) {
            b2.l("scan", new NavBuilderLambda(4));
        }
        return Unit.INSTANCE;
    }
}
