/*
 * Draws the backspace glyph through K_2.a with the content description "Backspace". The vector is
 * built only once. invoke reads K7.a, and only when it is null does it run the path steps below,
 * build the result with builder.b() and store it back into K7.a, so later calls reuse the stored
 * value. INSTANCE is the one shared object, and DialerComposables.backspaceLambda wraps it.
 */
package dialer;

import I0.P_2;
import I0.u_2;

import O0.A_2;

import m0.K_2;

import p0.p_2;

import p3.K7;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The backspace glyph used by the dialer's delete button. The vector is built
 * on first use and cached.
 */
public final class BackspaceIcon implements Function2 {
    public static final BackspaceIcon INSTANCE = new BackspaceIcon();

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        p_2 composer = (p_2) arg1;
        // When the low two bits of the flag argument equal 2 and composer.x() is true,
        // composer.L() is the whole work and nothing is drawn. Any other flag value, such as 0 or
        // 3, takes the drawing branch.
        if ((((Number) arg2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            O0.e_2 icon = K7.a;
            // This is null only before the first build. After that the stored vector is drawn
            // without repeating the path steps.
            if (icon == null) {
                O0.d_2 builder = new O0.d_2("Filled.Backspace");
                int fillType = A_2.a;
                P_2 fill = new P_2(u_2.b);
                O0.f path = new O0.f();
                path.j(22.0F, 3.0F);
                path.h(7.0F, 3.0F);
                path.d(-0.69F, 0.0F, -1.23F, 0.35F, -1.59F, 0.88F);
                path.h(0.0F, 12.0F);
                path.i(5.41F, 8.11F);
                path.d(0.36F, 0.53F, 0.9F, 0.89F, 1.59F, 0.89F);
                path.g(15.0F);
                path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.h(24.0F, 5.0F);
                path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.a();
                path.j(19.0F, 15.59F);
                path.h(17.59F, 17.0F);
                path.h(14.0F, 13.41F);
                path.h(10.41F, 17.0F);
                path.h(9.0F, 15.59F);
                path.h(12.59F, 12.0F);
                path.h(9.0F, 8.41F);
                path.h(10.41F, 7.0F);
                path.h(14.0F, 10.59F);
                path.h(17.59F, 7.0F);
                path.h(19.0F, 8.41F);
                path.h(15.41F, 12.0F);
                path.h(19.0F, 15.59F);
                path.a();
                // The path's K list is added to the builder together with the fill made from
                // u_2.b, before builder.b() produces the vector.
                O0.d_2.a(builder, path.K, fill);
                icon = builder.b();
                // Storing the vector here makes the null check above fail on every later call.
                K7.a = icon;
            }
            K_2.a(icon, "Backspace", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
