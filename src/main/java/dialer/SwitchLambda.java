/*
 * One Function2 class serves as seven re-invocation lambdas. selector picks the target, arg0 and
 * arg1 are cast to that target's parameter types, and changedFlags | 1 goes through p0.d_2.U as
 * its changed value. Selectors 0 to 5 map to DialerTab, PhonebookTab, PhonebookRow, RecentsTab,
 * RecentCallRow and SettingsTab. Any other value, not only 6, goes to SettingRow. A selector
 * paired with arguments of other types fails with ClassCastException at the cast.
 */
package dialer;

import kotlin.Unit;

import dev.alvalin.pbx.softphone.data.PhonebookEntry;
import dev.alvalin.pbx.softphone.data.RecentCall;

import p0.p_2;

import phonebook.PhonebookViewModel;

import recents.RecentsViewModel;

import settings.SettingsViewModel;

import ui.DialerUi;
import ui.PhonebookUi;
import ui.RecentsUi;
import ui.SettingsUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda shared by several composables; [selector] picks which one is re-invoked. */
public final class SwitchLambda implements Function2 {
    public final int selector;
    public final Object arg0;
    public final Object arg1;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: changedFlags comes first, then selector,
     * then the two arguments.
     */
    public SwitchLambda(int changedFlags, int selector, Object arg0, Object arg1) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    /**
     * arg2 must be a non-null Integer, because every case dereferences it and throws
     * NullPointerException on null. Every case returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int sel = this.selector;
        p_2 composer = (p_2) arg1;
        Integer num = (Integer) arg2;
        switch (sel) {
            case 0: {
                num.getClass();
                int changed = p0.d_2.U(this.changedFlags | 1);
                // Selector 0 expects arg0 to be the String and arg1 to be the DialerViewModel.
                DialerUi.DialerTab((String) this.arg0, (DialerViewModel) this.arg1, composer, changed);
                return Unit.INSTANCE;
            } case 1: {
                num.getClass();
                int changed = p0.d_2.U(this.changedFlags | 1);
                // For the tab selectors 1, 3 and 5 the callback is arg0 and the view model is
                // arg1. The row selectors 2 and 4 take the entry as arg0 and the click callback as
                // arg1.
                PhonebookUi.PhonebookTab((Function1) this.arg0, (PhonebookViewModel) this.arg1, composer, changed);
                return Unit.INSTANCE;
            } case 2: {
                num.intValue();
                int changed = p0.d_2.U(this.changedFlags | 1);
                PhonebookUi.PhonebookRow((PhonebookEntry) this.arg0, (Function0) this.arg1, composer, changed);
                return Unit.INSTANCE;
            } case 3: {
                num.getClass();
                int changed = p0.d_2.U(this.changedFlags | 1);
                RecentsUi.RecentsTab((Function1) this.arg0, (RecentsViewModel) this.arg1, composer, changed);
                return Unit.INSTANCE;
            } case 4: {
                num.intValue();
                int changed = p0.d_2.U(this.changedFlags | 1);
                RecentsUi.RecentCallRow((RecentCall) this.arg0, (Function0) this.arg1, composer, changed);
                return Unit.INSTANCE;
            } case 5: {
                num.getClass();
                int changed = p0.d_2.U(this.changedFlags | 1);
                SettingsUi.SettingsTab((Function0) this.arg0, (SettingsViewModel) this.arg1, composer, changed);
                return Unit.INSTANCE;
            } default: {
                num.intValue();
                int changed = p0.d_2.U(this.changedFlags | 1);
                // Both arguments are cast to String and passed in constructor order, arg0 first.
                SettingsUi.SettingRow((String) this.arg0, (String) this.arg1, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
