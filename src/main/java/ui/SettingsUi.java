package ui;

import kotlin.jvm.functions.Function0;

import p0.p_2;

import settings.SettingsViewModel;

/** The settings composables: the tab and one row. */
public abstract class SettingsUi {
    /** The settings of [viewModel]; [onAction] is the screen's callback. */
    public static final void SettingsTab(Function0 onAction, SettingsViewModel viewModel, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 9");
    }

    /** One setting: its [label] and its [value]. */
    public static final void SettingRow(String label, String value, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 9");
    }
}
