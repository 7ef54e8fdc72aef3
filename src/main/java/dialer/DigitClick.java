/*
 * Turns a one-argument digit callback into a no-argument click. invoke boxes digit, for example
 * '7', as a Character for controller and returns Unit.INSTANCE.
 */
package dialer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Numeric-keypad button click: passes the digit to the callback. */
public final class DigitClick implements Function0 {
    public final Function1 controller;
    public final char digit;

    public DigitClick(Function1 controller, char digit) {
        this.controller = controller;
        this.digit = digit;
    }

    @Override
    public final Object invoke() {
        Character digit = this.digit;
        controller.invoke(digit);
        return Unit.INSTANCE;
    }
}
