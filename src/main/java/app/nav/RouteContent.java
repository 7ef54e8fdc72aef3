/*
 * Composable content for the scan and dialer routes. target holds a ScanViewModel for kind 0 and a
 * DialerState for any other kind, and a wrong pairing fails with ClassCastException on invoke.
 * Only the third invoke argument, the composer, is used.
 */
package app.nav;

import kotlin.Unit;

import qr.scan.ScanViewModel;

import ui.DialerScreenKt;
import ui.ScanScreenKt;
import kotlin.jvm.functions.Function4;

/** Content of the "scan" (kind 0) or "dialer" (any other kind) route. */
public final class RouteContent implements Function4 {
    public final int kind;
    public final Object target;

    public RouteContent(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    p0.p_2 composer = (p0.p_2) obj3;
                    ScanScreenKt.ScanScreen((ScanViewModel) this.target, composer, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    p0.p_2 composer = (p0.p_2) obj3;
                    DialerState state = (DialerState) this.target;
                    // The pending number is handed over once.
                    String number = state.pendingNumber;
                    // Because the number is cleared before the screen call, a later run of this
                    // content passes null unless DialerSelectionHandler stores a new number first.
                    state.pendingNumber = null;
                    DialerScreenKt.DialerScreen(number, null, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
