/*
 * The private constructor leaves INSTANCE as the only value, so identity equality is enough to
 * compare against it.
 */
package voice;

/** No call: the state a client starts in and returns to after a clean hangup or a rejection. */
public final class CallIdle implements CallState {
    public static final CallIdle INSTANCE = new CallIdle();

    private CallIdle() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
