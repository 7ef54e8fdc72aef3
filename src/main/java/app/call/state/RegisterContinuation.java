/*
 * Keeps register's saved string and resume label between suspensions. On resume, invokeSuspend
 * stores the result and calls register again with this object.
 */
package app.call.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for CallManager.register
public final class RegisterContinuation extends ContinuationImpl {
   public String savedString;
   public Object result;
   public int label;
   public final VoiceClient manager;

   public RegisterContinuation(VoiceClient manager, ContinuationImpl completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resumption, so register continues from label.
      this.label |= Integer.MIN_VALUE;
      return this.manager.register(null, this);
   }
}
