/*
 * Pairs a result callback with its ActivityResultContract and holds both as public final fields.
 */
package app.activityresult;

import H.n_2;

import androidx.activity.result.contract.ActivityResultContract;

public final class CallbackAndContract {
   public final n_2 callback;
   public final ActivityResultContract contract;

   /**
    * Both references are stored unchanged, with no checks.
    */
   public CallbackAndContract(n_2 callback, ActivityResultContract contract) {
      this.callback = callback;
      this.contract = contract;
   }
}
