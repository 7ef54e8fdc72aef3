/*
 * Button content lambda that shows one icon, with its source and label chosen by callEnabled. True
 * gives L7.a() with "Hang up", and false gives M7.a() with "Call".
 */
package dialer;

import kotlin.Unit;

import Z.T_2;

import m0.K_2;

import p0.p_2;

import p3.L7;
import p3.M7;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CallButtonContent implements Function3 {
    public final boolean callEnabled;

    public CallButtonContent(boolean callEnabled) {
        this.callEnabled = callEnabled;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        T_2 rowScope = (T_2) arg1;
        p_2 composer = (p_2) arg2;
        int changed = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // (changed & 17) == 16 holds when bit 16 is set and bit 1 is clear. Only then, and only if
        // composer.x() is true, does composer.L() replace drawing.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            boolean z = this.callEnabled;
            K_2.a(z ? L7.a() : M7.a(), z ? "Hang up" : "Call", null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
