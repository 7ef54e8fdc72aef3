package app.activityresult;

import H.n_2;

import X2.g_2;

public final class CallbackAndContract {
   public final n_2 callback;
   public final g_2 contract;

   /**
    * Both references are stored unchanged, with no checks.
    */
   public CallbackAndContract(n_2 callback, g_2 contract) {
      this.callback = callback;
      this.contract = contract;
   }
}
