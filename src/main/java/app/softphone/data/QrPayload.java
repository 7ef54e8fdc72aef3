/*
 * Immutable value of five fields, an int version, three strings and a long expiresAt, with
 * field-by-field equality, a hash over every field and a string form that prints each field.
 */
package app.softphone.data;

import util.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

public final class QrPayload {
    public final long expiresAt;
    public final String otp;
    public final String pbxUrl;
    public final String tokenName;
    public final int version;

    public QrPayload(int version, String pbxUrl, String tokenName, String otp, long expiresAt) {
        this.version = version;
        this.pbxUrl = pbxUrl;
        this.tokenName = tokenName;
        this.otp = otp;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrPayload)) {
            return false;
        }
        QrPayload qrPayload = (QrPayload) other;
        // The strings are compared through Intrinsics.areEqual, which treats two nulls as equal,
        // so null fields do not throw here.
        return this.version == qrPayload.version && Intrinsics.areEqual(this.pbxUrl, qrPayload.pbxUrl) && Intrinsics.areEqual(this.tokenName, qrPayload.tokenName) && Intrinsics.areEqual(this.otp, qrPayload.otp) && this.expiresAt == qrPayload.expiresAt;
    }

    @Override
    public final int hashCode() {
        // Feeds version and the three strings through DataClassSupport.combine with factor 31,
        // then adds the hash of expiresAt; every field that equals compares is included.
        int combined = DataClassSupport.combine(DataClassSupport.combine(DataClassSupport.combine(Integer.hashCode(this.version) * 31, 31, this.pbxUrl), 31, this.tokenName), 31, this.otp);
        return Long.hashCode(this.expiresAt) + combined;
    }

    @Override
    public final String toString() {
        return "QrPayload(version=" + this.version + ", pbxUrl=" + this.pbxUrl + ", tokenName=" + this.tokenName + ", otp=" + this.otp + ", expiresAt=" + this.expiresAt + ')';
    }
}
