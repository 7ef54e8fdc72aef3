package dialer;

import Y4.A_2;

/** Numeric-keypad button click: passes the digit to the callback. */
public final class DigitClick implements l5.a_2 {
    public final l5.c_2 controller;
    public final char digit;

    public DigitClick(l5.c_2 controller, char digit) {
        this.controller = controller;
        this.digit = digit;
    }

    @Override
    public final Object a() {
        // The digit is boxed to a Character for controller.j, and whatever j returns is dropped.
        Character digit = this.digit;
        controller.j(digit);
        return A_2.a;
    }
}
