package ui;

import kotlin.jvm.functions.Function0;

import p0.p_2;

/** The settings route's screen. */
public abstract class SettingsScreenKt {
    /** The settings; [onAction] is the screen's callback (callbacks.ScreenCallback kind 5). */
    public static final void SettingsScreen(Function0 onAction, B0.p_2 modifier, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 9");
    }
}
