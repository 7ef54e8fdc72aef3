/*
 * Shows the phonebook as a column: first the load state that RecentsUi also draws, then one
 * tappable row for each entry in the view model's current list. Items, busy flag and error are
 * collected as state, so a new value in any of them recomposes the column. Each row gets a closure
 * that passes its own entry to onSelect.
 */
package ui;

import dev.alvalin.pbx.softphone.data.PhonebookEntry;

import dialer.SwitchLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p0.V_2;
import p0.p_2;

import phonebook.PhonebookViewModel;

/** The phonebook composables: the tab and one row. */
public abstract class PhonebookUi {
    /** The list of [viewModel]'s entries; [onSelect] gets the PhonebookEntry that was tapped. */
    public static final void PhonebookTab(Function1 onSelect, PhonebookViewModel viewModel, p_2 composer, int changed) {
        p_2 c = composer.startRestartGroup(592365810);
        V_2 items = p0.d_2.collectAsState(viewModel.items, c);
        V_2 loading = p0.d_2.collectAsState(viewModel.loading, c);
        V_2 error = p0.d_2.collectAsState(viewModel.error, c);
        Z.Layouts.Column(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, 16), new Z.g_2(8), B0.b_2.V, (c1, n1) -> {
            p_2 column = (p_2) c1;
            RecentsUi.LoadState((Boolean) loading.getValue(), (String) error.getValue(), column);
            // The list is read untyped and each element is cast to PhonebookEntry; an empty list
            // draws only the load state.
            for (Object entry : (List) items.getValue()) {
                PhonebookRow((PhonebookEntry) entry, () -> onSelect.invoke(entry), column, 0);
            }
            return Unit.INSTANCE;
        }, c);
        c.endRestartGroup().updateScope(new SwitchLambda(changed, 1, onSelect, viewModel));
    }

    /** One phonebook entry; [onClick] runs when it is tapped. */
    public static final void PhonebookRow(PhonebookEntry entry, Function0 onClick, p_2 composer, int changed) {
        p_2 c = composer.startRestartGroup(-417093374);
        // An entry without a number shows its name alone.
        String label = entry.phoneE164 == null ? entry.name : entry.name + " " + entry.phoneE164;
        m0.r0_2.b(onClick, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, (scope, c1, n1) -> {
            m0.M0_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (p_2) c1, 0, 0, 131070);
            return Unit.INSTANCE;
        }, c, 805306368, 508);
        c.endRestartGroup().updateScope(new SwitchLambda(changed, 2, entry, onClick));
    }
}
