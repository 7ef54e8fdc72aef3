/*
 * Call state for an incoming call that has not been answered, wrapping the Twilio CallInvite. Its
 * text, hash and equality all come from that invite.
 */
package app.call.state;

import voice.CallState;

import com.twilio.voice.CallInvite;

import kotlin.jvm.internal.Intrinsics;

public final class RingingCall implements CallState {
   public final CallInvite invite;

   public RingingCall(CallInvite invite) {
      // A null invite is refused here, so hashCode and toString always have an invite to read.
      Intrinsics.checkNotNullParameter(invite, "invite");
      this.invite = invite;
   }

   @Override
   public final String toString() {
      return "Ringing(invite=" + this.invite + ")";
   }

   @Override
   public final int hashCode() {
      return this.invite.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RingingCall)) {
         return false;
      } else {
         RingingCall that = (RingingCall)other;
         return Intrinsics.areEqual(this.invite, that.invite);
      }
   }
}
