package calling;

/**
 * The app component seen from IncomingCallService, which takes its voice client from the
 * component's appModule.
 */
public interface IncomingCallServiceInjector {
}
