/*
 * Content lambda for the recents and phonebook routes. It remembers a DialerSelectionHandler bound
 * to the shared DialerState and controller, and passes it as the selection callback to
 * RecentsScreen or PhonebookScreen. The two branches differ only in the key given to composer.Q,
 * the handler kind and the screen called.
 */
package app.nav;

import kotlin.Unit;

import d2.B_2;

import ui.PhonebookScreenKt;
import ui.RecentsScreenKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Content of the "recents" (kind 0) or "phonebook" (any other kind) route. */
public final class ListRouteContent implements Function4 {
    public final int kind;
    public final DialerState dialerState;
    public final B_2 navController;

    public ListRouteContent(DialerState state, B_2 b2, int i) {
        this.kind = i;
        this.dialerState = state;
        this.navController = b2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    // Only the third argument, the composer, is used; the other three invoke
                    // arguments are ignored.
                    p0.p_2 composer = (p0.p_2) obj3;
                    // Each branch passes its own key to composer.Q (1707106276 here, 1707125821
                    // below), and the remembered handler is read and written between this call and
                    // composer.p(false).
                    composer.Q(1707106276);
                    DialerState state = this.dialerState;
                    boolean stateChanged = composer.h(state);
                    B_2 controller = this.navController;
                    // The handler is recreated when composer.h returns true for the state or for
                    // the controller, or when G returns the marker p0.l_2.a. The | operator keeps
                    // both h calls running even when the first is true.
                    boolean z = stateChanged | composer.h(controller);
                    Object cached = composer.G();
                    if (z || cached == p0.l_2.a) {
                        // With kind 0, the handler calls back the other party of the clicked
                        // recent call.
                        cached = new DialerSelectionHandler(state, controller, 0);
                        composer.a0(cached);
                    }
                    Function1 onSelect = (Function1) cached;
                    composer.p(false);
                    RecentsScreenKt.RecentsScreen(onSelect, null, composer, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    p0.p_2 composer = (p0.p_2) obj3;
                    composer.Q(1707125821);
                    DialerState state = this.dialerState;
                    boolean stateChanged = composer.h(state);
                    B_2 controller = this.navController;
                    boolean z = stateChanged | composer.h(controller);
                    Object cached = composer.G();
                    if (z || cached == p0.l_2.a) {
                        // With kind 1, the handler dials the phonebook entry's phoneE164.
                        cached = new DialerSelectionHandler(state, controller, 1);
                        composer.a0(cached);
                    }
                    Function1 onSelect = (Function1) cached;
                    composer.p(false);
                    PhonebookScreenKt.PhonebookScreen(onSelect, null, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
