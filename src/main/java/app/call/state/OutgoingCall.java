/*
 * Call state for a call being placed, holding the destination in to. Text, hash and equality all
 * come from that one string.
 */
package app.call.state;

import voice.CallState;

import kotlin.jvm.internal.Intrinsics;

import util.DataClassSupport;

public final class OutgoingCall implements CallState {
   public final String to;

   public OutgoingCall(String to) {
      // Rejecting null here keeps the to.hashCode() call in hashCode from hitting a null field.
      Intrinsics.checkNotNullParameter(to, "to");
      this.to = to;
   }

   @Override
   public final String toString() {
      return DataClassSupport.finish(new StringBuilder("Outgoing(to="), this.to, ")");
   }

   @Override
   public final int hashCode() {
      return this.to.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OutgoingCall)) {
         return false;
      } else {
         OutgoingCall that = (OutgoingCall)other;
         return Intrinsics.areEqual(this.to, that.to);
      }
   }
}
