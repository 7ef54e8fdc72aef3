package app.activityresult;

import X2.g_2;

import b.l_2;

import p3.W6;

public final class d_2 extends W6 {
   public final l_2 a;
   public final String b;
   public final g_2 c;

   /**
    * All three values are stored unchanged, with no validation.
    */
   public d_2(l_2 a, String b, g_2 c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
