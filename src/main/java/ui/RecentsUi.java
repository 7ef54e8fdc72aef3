package ui;

import dev.alvalin.pbx.softphone.data.RecentCall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p0.p_2;

import recents.RecentsViewModel;

/** The recents composables: the tab and one row. */
public abstract class RecentsUi {
    /** The list of [viewModel]'s recent calls; [onSelect] gets the RecentCall that was tapped. */
    public static final void RecentsTab(Function1 onSelect, RecentsViewModel viewModel, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 9");
    }

    /** One recent call; [onClick] runs when it is tapped. */
    public static final void RecentCallRow(RecentCall call, Function0 onClick, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 9");
    }
}
