/*
 * A stateless singleton that ProvisionTask sets before redeemQr is called and replaces once the
 * redeem finishes.
 */
package qr.scan;

/** A scanned code is being redeemed at the PBX. */
public final class Provisioning implements ScanState {
    public static final Provisioning INSTANCE = new Provisioning();

    private Provisioning() {
    }

    @Override
    public final String toString() {
        return "Provisioning";
    }
}
