// Stand-in for the Twilio Voice SDK's CallException: why a call failed or ended.
package com.twilio.voice;

public final class CallException extends Exception {
    /**
     * Only a message here; the SDK's exception also carries an error code.
     */
    public CallException(String message) {
        super(message);
    }
}
