/*
 * Error state holding a message; two errors are equal exactly when their messages are equal, and
 * the hash is the message's own, so a null message makes hashCode throw.
 */
package qr.scan;

import kotlin.jvm.internal.Intrinsics;

public final class ScanError implements ScanState {
    public final String message;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanError)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ScanError) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return F3.a_2.m(new StringBuilder("Error(message="), this.message, ")");
    }

    public ScanError(String message) {
        this.message = message;
    }
}
