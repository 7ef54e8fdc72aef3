/*
 * Immutable call state for an answered call, holding its call SID plus mute and speaker flags. The
 * copy helper derives a new state from an existing one, always keeping the source's callSid.
 * Equality and hashing use all three fields.
 */
package app.call.state;

import voice.CallState;

import kotlin.jvm.internal.Intrinsics;

import util.DataClassSupport;

public final class CallConnected implements CallState {
   public final String callSid;
   public final boolean muted;
   public final boolean speakerOn;

   public CallConnected(String callSid, boolean muted, boolean speakerOn) {
      this.callSid = callSid;
      this.muted = muted;
      this.speakerOn = speakerOn;
   }

   // Bits 2 and 4 of mask keep the source's muted and speakerOn values instead of the given ones
   public static CallConnected copy(CallConnected source, boolean muted, boolean speakerOn, int mask) {
      if ((mask & 2) != 0) {
         muted = source.muted;
      }

      if ((mask & 4) != 0) {
         speakerOn = source.speakerOn;
      }

      // Example: copy(s, true, true, 4) keeps true for muted but takes speakerOn from s; with mask
      // 6 both flags come from s, so the result equals s.
      return new CallConnected(source.callSid, muted, speakerOn);
   }

   @Override
   public final String toString() {
      return "Connected(callSid=" + this.callSid + ", muted=" + this.muted + ", speakerOn=" + this.speakerOn + ")";
   }

   @Override
   public final int hashCode() {
      // Folds muted into the scaled callSid hash through DataClassSupport.combine, then adds
      // speakerOn's Boolean hash, so all three fields that equals compares feed the hash.
      int hash = DataClassSupport.combine(this.callSid.hashCode() * 31, 31, this.muted);
      return Boolean.hashCode(this.speakerOn) + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallConnected)) {
         return false;
      } else {
         CallConnected that = (CallConnected)other;
         if (!Intrinsics.areEqual(this.callSid, that.callSid)) {
            return false;
         } else if (this.muted != that.muted) {
            return false;
         } else {
            return this.speakerOn == that.speakerOn;
         }
      }
   }
}
