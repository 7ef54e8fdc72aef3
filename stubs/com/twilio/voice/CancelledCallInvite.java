// Stand-in for the Twilio Voice SDK's CancelledCallInvite: the caller hung up before an answer.
package com.twilio.voice;

public final class CancelledCallInvite {
    public final String callSid;

    public CancelledCallInvite(String callSid) {
        this.callSid = callSid;
    }
}
