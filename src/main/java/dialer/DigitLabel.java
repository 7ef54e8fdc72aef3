/*
 * Button content lambda that shows digit as a one-character string made with r3_2.b(22). For
 * example, '5' becomes "5".
 */
package dialer;

import kotlin.Unit;

import Z.T_2;

import m0.M0_2;

import p0.p_2;

import q3.r3_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DigitLabel implements Function3 {
    public final char digit;

    public DigitLabel(char digit) {
        this.digit = digit;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        T_2 rowScope = (T_2) arg1;
        p_2 composer = (p_2) arg2;
        int changed = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Drawing is replaced by composer.L() only when bit 16 of changed is set, bit 1 is clear
        // and composer.x() is true.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            M0_2.b(String.valueOf(this.digit), null, 0L, r3_2.b(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        }
        return Unit.INSTANCE;
    }
}
