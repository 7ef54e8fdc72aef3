/*
 * Holds the result of a refresh call with six required values: identity, deviceName, refreshToken,
 * voiceToken, an int expiresIn and accountSid. The mask constructor rejects input that lacks any
 * of them and stores the arguments unchanged. equals, hashCode and toString follow the
 * constructor's parameter order.
 */
package dev.alvalin.pbx.softphone.data;

import util.DataClassSupport;

import app.softphone.data.RefreshPayloadCompanion;
import app.softphone.data.RefreshPayloadSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class RefreshPayload {

    public static final RefreshPayloadCompanion Companion = new RefreshPayloadCompanion();
    public final String accountSid;

    public final String deviceName;

    /**
     * Primitive int, so it is never null; equals compares it with !=.
     */
    public final int expiresIn;

    public final String identity;

    public final String refreshToken;
    public final String voiceToken;

    // Deserialization constructor: all six properties are required.
    public RefreshPayload(int seenMask, String identity, String deviceName, String refreshToken, String voiceToken, int expiresIn, String accountSid) {
        // 63 sets bits 0 to 5, one per property. Example: seenMask 31 leaves bit 5 clear, so 31 &
        // 63 = 31, not 63, and the call throws.
        if (63 != (seenMask & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, RefreshPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No optional branches here: each argument is stored as passed.
        this.identity = identity;
        this.deviceName = deviceName;
        this.refreshToken = refreshToken;
        this.voiceToken = voiceToken;
        this.expiresIn = expiresIn;
        this.accountSid = accountSid;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshPayload)) {
            return false;
        }
        RefreshPayload refreshPayload = (RefreshPayload) obj;
        // The string fields are compared null-safely and expiresIn as a plain int; the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.identity, refreshPayload.identity) || !Intrinsics.areEqual(this.deviceName, refreshPayload.deviceName) || !Intrinsics.areEqual(this.refreshToken, refreshPayload.refreshToken) || !Intrinsics.areEqual(this.voiceToken, refreshPayload.voiceToken) || this.expiresIn != refreshPayload.expiresIn || !Intrinsics.areEqual(this.accountSid, refreshPayload.accountSid)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // identity and accountSid are dereferenced directly and must be non-null. deviceName,
        // refreshToken, voiceToken and then expiresIn go in through nested
        // DataClassSupport.combine calls, and accountSid's hash is added last.
        return this.accountSid.hashCode() + DataClassSupport.combine(DataClassSupport.combine(DataClassSupport.combine(DataClassSupport.combine(this.identity.hashCode() * 31, 31, this.deviceName), 31, this.refreshToken), 31, this.voiceToken), 31, this.expiresIn);
    }

    public String toString() {
        // Concatenation prints all six fields in constructor order, including both token strings.
        return "RefreshPayload(identity=" + this.identity + ", deviceName=" + this.deviceName + ", refreshToken=" + this.refreshToken + ", voiceToken=" + this.voiceToken + ", expiresIn=" + this.expiresIn + ", accountSid=" + this.accountSid + ")";
    }
}
