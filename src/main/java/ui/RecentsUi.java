/*
 * Shows recent calls as a column: the load state first, then one tappable row for each call in the
 * view model's list, and each row's closure passes its call to onSelect. LoadState is also used by
 * the phonebook and settings tabs, so all three views show progress and errors the same way.
 */
package ui;

import dev.alvalin.pbx.softphone.data.RecentCall;

import dialer.SwitchLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p0.V_2;
import p0.p_2;

import recents.RecentsViewModel;

/** The recents composables: the tab and one row. */
public abstract class RecentsUi {
    /** The list of [viewModel]'s recent calls; [onSelect] gets the RecentCall that was tapped. */
    public static final void RecentsTab(Function1 onSelect, RecentsViewModel viewModel, p_2 composer, int changed) {
        p_2 c = composer.startRestartGroup(-1304585617);
        V_2 items = p0.d_2.collectAsState(viewModel.items, c);
        V_2 loading = p0.d_2.collectAsState(viewModel.loading, c);
        V_2 error = p0.d_2.collectAsState(viewModel.error, c);
        Z.Layouts.Column(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, 16), new Z.g_2(8), B0.b_2.V, (c1, n1) -> {
            p_2 column = (p_2) c1;
            LoadState((Boolean) loading.getValue(), (String) error.getValue(), column);
            // Each element is cast to RecentCall; an empty list draws nothing below the load
            // state.
            for (Object call : (List) items.getValue()) {
                RecentCallRow((RecentCall) call, () -> onSelect.invoke(call), column, 0);
            }
            return Unit.INSTANCE;
        }, c);
        c.endRestartGroup().updateScope(new SwitchLambda(changed, 3, onSelect, viewModel));
    }

    /** One recent call; [onClick] runs when it is tapped. */
    public static final void RecentCallRow(RecentCall call, Function0 onClick, p_2 composer, int changed) {
        p_2 c = composer.startRestartGroup(1873404128);
        m0.r0_2.b(onClick, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, (scope, c1, n1) -> {
            // Name, caller and callee are joined with spaces and an arrow, so "Desk", "101" and
            // "202" read "Desk 101 → 202"; a null field is printed as "null" by string
            // concatenation.
            m0.M0_2.b(call.name + " " + call.fromNumber + " \u2192 " + call.toNumber, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (p_2) c1, 0, 0, 131070);
            return Unit.INSTANCE;
        }, c, 805306368, 508);
        c.endRestartGroup().updateScope(new SwitchLambda(changed, 4, call, onClick));
    }

    // A list tab's progress while it loads, and the reason its last load failed.
    static void LoadState(boolean loading, String error, p_2 c) {
        // The two checks are independent: with loading true and a non-null error, both are drawn,
        // the progress first.
        if (loading) {
            m0.p0_2.a(null, 0L, 0.0F, 0L, 0, c, 0);
        }
        if (error != null) {
            // Uses the dialer's status line with isError true and defaults 0, so the message is
            // drawn in the error color.
            DialerUi.StatusLine(error, true, c, 0, 0);
        }
    }
}
