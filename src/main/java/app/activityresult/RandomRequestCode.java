/*
 * Supplies random codes that never fall below 65536, through a shared stateless INSTANCE.
 */
package app.activityresult;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

/**
 * Produces a random code in the range [65536, Integer.MAX_VALUE].
 */
public final class RandomRequestCode extends Lambda implements Function0 {
   public static final RandomRequestCode INSTANCE = new RandomRequestCode(0);

   @Override
   public final Object invoke() {
      // nextInt gives 0..2147418111, and adding 65536 yields 65536..2147483647 without overflow.
      return Random.Default.nextInt(2147418112) + 65536;
   }

   public RandomRequestCode(int arity) {
      // Arity 0 marks it as a lambda taking no arguments.
      super(arity);
   }
}
