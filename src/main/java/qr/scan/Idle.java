/*
 * A stateless singleton, compared through INSTANCE; toString returns the state's name.
 */
package qr.scan;

/** Waiting for a provisioning QR code; only in this state is a scanned code taken. */
public final class Idle implements ScanState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
