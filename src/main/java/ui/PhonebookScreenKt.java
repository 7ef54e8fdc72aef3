package ui;

import kotlin.jvm.functions.Function1;

import p0.p_2;

/** The phonebook route's screen. */
public abstract class PhonebookScreenKt {
    /** The phonebook; [onSelect] gets the PhonebookEntry that was tapped. */
    public static final void PhonebookScreen(Function1 onSelect, B0.p_2 modifier, p_2 composer, int changed) {
        throw new UnsupportedOperationException("issue 9");
    }
}
