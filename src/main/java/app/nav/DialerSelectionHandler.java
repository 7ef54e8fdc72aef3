/*
 * Selection callback that ListRouteContent gives to the recents and phonebook screens. It takes a
 * phone number from the clicked item, stores it in DialerState.pendingNumber, and then calls the
 * controller's l with "dialer" and NavigateOptions: kind 1 for recents and kind 2 for phonebook.
 * The number is stored before the navigation call so that it is in place when RouteContent's
 * dialer branch reads and clears it.
 */
package app.nav;

import kotlin.Unit;

import d2.B_2;

import dev.alvalin.pbx.softphone.data.PhonebookEntry;
import dev.alvalin.pbx.softphone.data.RecentCall;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Opens the dialer with the number of a recent call (kind 0) or of a
 * phonebook entry (any other kind).
 */
public final class DialerSelectionHandler implements Function1 {
    public final int kind;
    public final DialerState dialerState;
    public final B_2 navController;

    public DialerSelectionHandler(DialerState state, B_2 b2, int i) {
        this.kind = i;
        this.dialerState = state;
        this.navController = b2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    RecentCall call = (RecentCall) obj;
                    // Call back the other party: the callee for outbound calls, the caller otherwise.
                    String number;
                    // The comparison ignores case, so "outbound" also counts. Any other direction,
                    // including null, takes fromNumber.
                    if (StringsKt.equals(call.direction, "Outbound", true)) {
                        number = call.toNumber;
                    } else {
                        number = call.fromNumber;
                    }
                    // A null number skips both the store and the navigation, so the click does
                    // nothing and pendingNumber keeps any earlier value.
                    if (number != null) {
                        DialerState state = this.dialerState;
                        state.getClass();
                        state.pendingNumber = number;
                        B_2 controller = this.navController;
                        controller.l("dialer", new NavigateOptions(controller, 1));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PhonebookEntry entry = (PhonebookEntry) obj;
                    // Phonebook entries use only phoneE164; an entry without one is ignored in the
                    // same way.
                    String number = entry.phoneE164;
                    if (number != null) {
                        DialerState state = this.dialerState;
                        state.getClass();
                        state.pendingNumber = number;
                        B_2 controller = this.navController;
                        controller.l("dialer", new NavigateOptions(controller, 2));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
