package app.activityresult;

import X2.g_2;

import b.l_2;

import p3.W6;

public final class RegisteredLauncher extends W6 {
   public final l_2 registry;
   public final String key;
   public final g_2 contract;

   /**
    * All three values are stored unchanged, with no validation.
    */
   public RegisteredLauncher(l_2 registry, String key, g_2 contract) {
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }
}
