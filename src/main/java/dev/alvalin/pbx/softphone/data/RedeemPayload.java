/*
 * Holds the result of a redeem call with eight required values: identity, extension, pbxUrl,
 * deviceName, refreshToken, voiceToken, an int expiresIn and accountSid. Its companion is an
 * ExternalSerializerCompanion rather than a companion class named after it, while the
 * missing-field error uses RedeemPayloadSerializer's descriptor. equals, hashCode and toString
 * follow the constructor's parameter order.
 */
package dev.alvalin.pbx.softphone.data;

import util.DataClassSupport;

import app.softphone.data.ExternalSerializerCompanion;
import app.softphone.data.RedeemPayloadSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class RedeemPayload {

    public static final ExternalSerializerCompanion Companion = new ExternalSerializerCompanion();
    public final String accountSid;

    public final String deviceName;

    /**
     * Primitive int, so it is never null; equals compares it with !=.
     */
    public final int expiresIn;

    public final String extension;
    public final String identity;

    public final String pbxUrl;
    public final String refreshToken;
    public final String voiceToken;

    // Deserialization constructor: all eight properties are required.
    public RedeemPayload(int seenMask, String identity, String extension, String pbxUrl, String deviceName, String refreshToken, String voiceToken, int expiresIn, String accountSid) {
        // 255 sets bits 0 to 7, one for each parameter after seenMask; any mask without all of
        // them, such as 127, throws.
        if (255 != (seenMask & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 255, RedeemPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // With no optional branches, every argument is stored exactly as passed.
        this.identity = identity;
        this.extension = extension;
        this.pbxUrl = pbxUrl;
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
        if (!(obj instanceof RedeemPayload)) {
            return false;
        }
        RedeemPayload redeemPayload = (RedeemPayload) obj;
        // The string fields are compared null-safely and expiresIn as a plain int; the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.identity, redeemPayload.identity) || !Intrinsics.areEqual(this.extension, redeemPayload.extension) || !Intrinsics.areEqual(this.pbxUrl, redeemPayload.pbxUrl) || !Intrinsics.areEqual(this.deviceName, redeemPayload.deviceName) || !Intrinsics.areEqual(this.refreshToken, redeemPayload.refreshToken) || !Intrinsics.areEqual(this.voiceToken, redeemPayload.voiceToken) || this.expiresIn != redeemPayload.expiresIn || !Intrinsics.areEqual(this.accountSid, redeemPayload.accountSid)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // identity and accountSid are dereferenced directly and must be non-null. The middle
        // fields are folded left to right through nested DataClassSupport.combine calls, ending
        // with expiresIn, and accountSid's hash is added at the end.
        return this.accountSid.hashCode() + DataClassSupport.combine(DataClassSupport.combine(DataClassSupport.combine(DataClassSupport.combine(DataClassSupport.combine(DataClassSupport.combine(this.identity.hashCode() * 31, 31, this.extension), 31, this.pbxUrl), 31, this.deviceName), 31, this.refreshToken), 31, this.voiceToken), 31, this.expiresIn);
    }

    public String toString() {
        // Concatenation prints all eight fields in constructor order, including both token
        // strings.
        return "RedeemPayload(identity=" + this.identity + ", extension=" + this.extension + ", pbxUrl=" + this.pbxUrl + ", deviceName=" + this.deviceName + ", refreshToken=" + this.refreshToken + ", voiceToken=" + this.voiceToken + ", expiresIn=" + this.expiresIn + ", accountSid=" + this.accountSid + ")";
    }
}
