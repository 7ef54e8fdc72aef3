/*
 * Call state for a call that ended in error, holding the text of the reason. CallEventListener
 * builds it from a CallException message or a fixed fallback text.
 */
package app.call.state;

import voice.CallState;

import kotlin.jvm.internal.Intrinsics;

import util.DataClassSupport;

public final class CallFailed implements CallState {
   public final String reason;

   public CallFailed(String reason) {
      this.reason = reason;
   }

   @Override
   public final String toString() {
      return DataClassSupport.finish(new StringBuilder("Failed(reason="), this.reason, ")");
   }

   @Override
   public final int hashCode() {
      // Hash and equality depend only on reason, so two failures with the same text compare equal.
      return this.reason.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallFailed)) {
         return false;
      } else {
         CallFailed that = (CallFailed)other;
         return Intrinsics.areEqual(this.reason, that.reason);
      }
   }
}
