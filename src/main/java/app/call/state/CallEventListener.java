/*
 * Turns Twilio call callbacks into updates on the shared VoiceClient: connect, disconnect and
 * connect-failure events publish a new CallState to manager.callState and switch the manager's
 * AudioManager mode. Disconnect and connect failure also clear manager.activeCall. Reconnecting,
 * reconnected and ringing events only check their arguments and leave state as it is.
 */
package app.call.state;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.media.AudioManager;

import com.twilio.voice.Call;
import com.twilio.voice.CallException;

import kotlin.jvm.internal.Intrinsics;
import voice.CallIdle;

public final class CallEventListener implements Call.Listener {
   public final VoiceClient manager;

   public CallEventListener(VoiceClient manager) {
      this.manager = manager;
   }

   @Override
   public final void onConnected(Call call) {
      Intrinsics.checkNotNullParameter(call, "call");
      // 3 = AudioManager.MODE_IN_COMMUNICATION
      this.manager.audioManager.setMode(3);
      // A missing SID becomes an empty string, because CallConnected hashes callSid and would fail
      // on null.
      String sid = call.getSid();
      if (sid == null) {
         sid = "";
      }

      // A fresh connection always starts unmuted with the speaker off, whatever the previous state
      // held.
      CallConnected connectedState = new CallConnected(sid, false, false);
      MutableStateFlow stateFlow = this.manager.callState;
      stateFlow.setValue(connectedState);
   }

   @Override
   public final void onReconnecting(Call call, CallException e) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(e, "e");
   }

   @Override
   public final void onReconnected(Call call) {
      Intrinsics.checkNotNullParameter(call, "call");
   }

   @Override
   public final void onDisconnected(Call call, CallException e) {
      Intrinsics.checkNotNullParameter(call, "call");
      MutableStateFlow stateFlow = this.manager.callState;
      Object newState;
      // A null exception means a normal hang-up, which returns to idle; any exception becomes
      // CallFailed with its message, or "Disconnected" when the message is null.
      if (e != null) {
         String reason = e.getLocalizedMessage();
         if (reason == null) {
            reason = "Disconnected";
         }

         newState = new CallFailed(reason);
      } else {
         newState = CallIdle.INSTANCE;
      }

      stateFlow.setValue(newState);
      // Clearing activeCall and resetting audio after publishing the state lets observers see the
      // end of the call before the audio changes.
      this.manager.activeCall = null;
      AudioManager audio = this.manager.audioManager;
      // Only this path turns the speakerphone off; the connect-failure path below resets the mode
      // alone.
      audio.setSpeakerphoneOn(false);
      // 0 = AudioManager.MODE_NORMAL
      audio.setMode(0);
   }

   @Override
   public final void onConnectFailure(Call call, CallException e) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(e, "e");
      MutableStateFlow stateFlow = this.manager.callState;
      String reason = e.getLocalizedMessage();
      if (reason == null) {
         reason = "Connect failed";
      }

      stateFlow.setValue(new CallFailed(reason));
      this.manager.activeCall = null;
      // 0 = AudioManager.MODE_NORMAL
      this.manager.audioManager.setMode(0);
   }

   @Override
   public final void onRinging(Call call) {
      Intrinsics.checkNotNullParameter(call, "call");
   }
}
