package app.nav;

/** Number handed to the dialer the next time it is shown. */
public final class DialerState {
    /**
     * Null when nothing is pending; the dialer route reads it and then clears it.
     */
    public String pendingNumber;

    public DialerState() {
    }
}
