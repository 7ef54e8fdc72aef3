package app.activityresult;

import m5.j_2;

/**
 * Produces a random code in the range [65536, Integer.MAX_VALUE].
 */
public final class c_2 extends j_2 implements l5.a_2 {
   public static final c_2 INSTANCE = new c_2(0);

   @Override
   public final Object a() {
      // nextInt gives 0..2147418111, and adding 65536 yields 65536..2147483647 without overflow.
      return p5.d_2.L.a().nextInt(2147418112) + 65536;
   }

   public c_2(int arity) {
      super(arity);
   }
}
