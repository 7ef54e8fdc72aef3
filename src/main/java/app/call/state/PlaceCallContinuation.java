/*
 * Keeps placeCall's saved locals and resume label between suspensions. On resume, invokeSuspend
 * records the result and calls placeCall again with this object.
 */
package app.call.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for CallManager.placeCall
public final class PlaceCallContinuation extends ContinuationImpl {
   public VoiceClient savedManager;
   public String savedString;
   public Object result;
   public int label;
   public final VoiceClient manager;

   public PlaceCallContinuation(VoiceClient manager, ContinuationImpl completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks re-entry from a resume, so placeCall continues from label instead of
      // starting over.
      this.label |= Integer.MIN_VALUE;
      return this.manager.placeCall(null, this);
   }
}
