// Stand-in for the Twilio Voice SDK's MessageListener: hears what Voice.handleMessage found in a push.
package com.twilio.voice;

public interface MessageListener {
    void onCallInvite(CallInvite callInvite);

    void onCancelledCallInvite(CancelledCallInvite cancelledCallInvite, CallException callException);
}
