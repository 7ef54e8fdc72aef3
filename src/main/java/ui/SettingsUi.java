/*
 * Shows the settings as a column of label and value rows. Extension, device and PBX come first,
 * then presence and do-not-disturb once a presence triple has loaded, then the shared load state
 * and a refresh button. Only presence, busy flag and error are collected as state; the three
 * stored values are read from their flows' current values.
 */
package ui;

import dialer.SwitchLambda;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import p0.V_2;
import p0.p_2;

import settings.SettingsViewModel;

/** The settings composables: the tab and one row. */
public abstract class SettingsUi {
    /** The settings of [viewModel]; [onAction] is the screen's callback. */
    public static final void SettingsTab(Function0 onAction, SettingsViewModel viewModel, p_2 composer, int changed) {
        p_2 c = composer.startRestartGroup(-1188024663);
        V_2 presence = p0.d_2.collectAsState(viewModel.presence, c);
        V_2 loading = p0.d_2.collectAsState(viewModel.loading, c);
        V_2 error = p0.d_2.collectAsState(viewModel.error, c);
        Z.Layouts.Column(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, 16), new Z.g_2(8), B0.b_2.V, (c1, n1) -> {
            p_2 column = (p_2) c1;
            // Reading these values without collecting them is enough, because the three flows are
            // never changed after the view model is built.
            SettingRow("Extension", (String) viewModel.extension.getValue(), column, 0);
            SettingRow("Device", (String) viewModel.deviceName.getValue(), column, 0);
            SettingRow("PBX", (String) viewModel.pbxUrl.getValue(), column, 0);
            Triple status = (Triple) presence.getValue();
            if (status != null) {
                SettingRow("Presence", (String) status.getSecond(), column, 0);
                // Only the third value 1 gives On, and 0 or any other number gives Off; the
                // Integer cast and comparison would fail on a null third value.
                SettingRow("Do not disturb", ((Integer) status.getThird()) == 1 ? "On" : "Off", column, 0);
            }
            RecentsUi.LoadState((Boolean) loading.getValue(), (String) error.getValue(), column);
            // Refresh reloads the presence, then tells the route.
            m0.r0_2.b(() -> {
                viewModel.refresh();
                // onAction runs right after the reload is launched, not after it finishes, since
                // refresh only starts a coroutine.
                return onAction.invoke();
            }, null, false, null, null, null, null, null, null, (scope, c2, n2) -> {
                m0.M0_2.b("Refresh", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (p_2) c2, 0, 0, 131070);
                return Unit.INSTANCE;
            }, column, 805306368, 510);
            return Unit.INSTANCE;
        }, c);
        c.endRestartGroup().updateScope(new SwitchLambda(changed, 5, onAction, viewModel));
    }

    /** One setting: its [label] and its [value]. */
    public static final void SettingRow(String label, String value, p_2 composer, int changed) {
        p_2 c = composer.startRestartGroup(1536960413);
        Z.Layouts.Row(androidx.compose.foundation.layout.c_2.a, 8, 0.0F, (c1, n1) -> {
            m0.M0_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (p_2) c1, 0, 0, 131070);
            m0.M0_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (p_2) c1, 0, 0, 131070);
            return Unit.INSTANCE;
        }, c);
        c.endRestartGroup().updateScope(new SwitchLambda(changed, 6, label, value));
    }
}
