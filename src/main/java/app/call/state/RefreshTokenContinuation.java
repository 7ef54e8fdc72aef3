/*
 * Keeps doWork's result and resume label between suspensions. On resume, invokeSuspend records the
 * result and re-enters the worker's doWork with this object.
 */
package app.call.state;

import dev.alvalin.pbx.softphone.voice.RefreshTokenWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for RefreshTokenWorker.doWork
public final class RefreshTokenContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RefreshTokenWorker worker;

   public RefreshTokenContinuation(RefreshTokenWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells doWork that this is a resumption, so it continues at label.
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
