package dialer;

/**
 * Composable lambda singletons used by the dialer.
 */
public abstract class DialerComposables {
    /**
     * This is one static instance, so every caller shares the same wrapper around
     * BackspaceIcon.INSTANCE.
     */
    public static final x0.a_2 backspaceLambda = new x0.a_2(-1122158980, BackspaceIcon.INSTANCE, false);
}
