/*
 * A stateless singleton that ProvisionTask sets after a successful redeem, whether or not the
 * later register ran.
 */
package qr.scan;

/** The camera is running while the app is already configured; scanned codes are ignored. */
public final class Scanning implements ScanState {
    public static final Scanning INSTANCE = new Scanning();

    private Scanning() {
    }

    @Override
    public final String toString() {
        return "Scanning";
    }
}
