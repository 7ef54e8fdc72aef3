/*
 * Wraps a single RedeemPayload under the required property message. equals, hashCode and toString
 * all delegate to that payload, so envelopes compare the way their payloads do.
 */
package dev.alvalin.pbx.softphone.data;

import app.softphone.data.RedeemEnvelopeCompanion;
import app.softphone.data.RedeemEnvelopeSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class RedeemEnvelope {

    public static final RedeemEnvelopeCompanion Companion = new RedeemEnvelopeCompanion();
    public final RedeemPayload message;

    // Deserialization constructor: bit 0 of seenMask marks message as present.
    public RedeemEnvelope(int seenMask, RedeemPayload message) {
        // Only bit 0 is checked. seenMask 0 throws through throwMissingFieldException, and the
        // throw null is never reached.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RedeemEnvelopeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemEnvelope)) {
            return false;
        }
        RedeemEnvelope redeemEnvelope = (RedeemEnvelope) obj;
        if (!Intrinsics.areEqual(this.message, redeemEnvelope.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // message is dereferenced directly, so it must be non-null; the payload's hash is returned
        // unchanged.
        return this.message.hashCode();
    }

    public String toString() {
        // The payload's toString is embedded, so every payload field appears in the output.
        return "RedeemEnvelope(message=" + this.message + ")";
    }
}
