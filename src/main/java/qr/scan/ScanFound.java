/*
 * Found state carrying the decoded QR payload; equality and hash delegate entirely to the payload,
 * and toString prints it as Found(payload=…), using the label Found rather than the class name.
 */
package qr.scan;

import app.softphone.data.QrPayload;
import kotlin.jvm.internal.Intrinsics;

public final class ScanFound implements ScanState {
    public final QrPayload payload;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanFound)) {
            return false;
        }
        return Intrinsics.areEqual(this.payload, ((ScanFound) obj).payload);
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        return "Found(payload=" + this.payload + ")";
    }

    public ScanFound(QrPayload payload) {
        this.payload = payload;
    }
}
