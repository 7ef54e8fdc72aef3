package app.activityresult;

import H.n_2;

import X2.g_2;

public final class b_2 {
   public final n_2 a;
   public final g_2 b;

   /**
    * Both references are stored unchanged, with no checks.
    */
   public b_2(n_2 a, g_2 b) {
      this.a = a;
      this.b = b;
   }
}
