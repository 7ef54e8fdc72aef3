package qr.scan;

/** The scan screen's state: Idle, Scanning, ScanFound, Provisioning or ScanError. */
public interface ScanState {
}
