package ui;

import kotlin.jvm.functions.Function1;

import p0.p_2;

/** The recents route's screen. */
public abstract class RecentsScreenKt {
    /** The recent calls; [onSelect] gets the RecentCall that was tapped. */
    public static final void RecentsScreen(Function1 onSelect, B0.p_2 modifier, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 9");
    }
}
