package voice;

/**
 * The call-state family: CallIdle, app.call.state.OutgoingCall, RingingCall, CallConnected and
 * CallFailed.
 */
public interface CallState {
}
