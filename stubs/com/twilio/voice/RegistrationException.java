// Stand-in for the Twilio Voice SDK's RegistrationException: why a push registration failed.
package com.twilio.voice;

public final class RegistrationException extends Exception {
    public RegistrationException(String message) {
        super(message);
    }
}
