package ui;

import dev.alvalin.pbx.softphone.data.PhonebookEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p0.p_2;

import phonebook.PhonebookViewModel;

/** The phonebook composables: the tab and one row. */
public abstract class PhonebookUi {
    /** The list of [viewModel]'s entries; [onSelect] gets the PhonebookEntry that was tapped. */
    public static final void PhonebookTab(Function1 onSelect, PhonebookViewModel viewModel, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 9");
    }

    /** One phonebook entry; [onClick] runs when it is tapped. */
    public static final void PhonebookRow(PhonebookEntry entry, Function0 onClick, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 9");
    }
}
