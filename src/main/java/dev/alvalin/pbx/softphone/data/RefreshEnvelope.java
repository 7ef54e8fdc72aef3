/*
 * Wraps a single RefreshPayload under the required property message. equals, hashCode and toString
 * all delegate to that payload, so envelopes compare the way their payloads do.
 */
package dev.alvalin.pbx.softphone.data;

import app.softphone.data.RefreshEnvelopeCompanion;
import app.softphone.data.RefreshEnvelopeSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class RefreshEnvelope {

    public static final RefreshEnvelopeCompanion Companion = new RefreshEnvelopeCompanion();
    public final RefreshPayload message;

    // Deserialization constructor: bit 0 of seenMask marks message as present.
    public RefreshEnvelope(int seenMask, RefreshPayload message) {
        // Only bit 0 is checked. seenMask 0 throws through throwMissingFieldException, and the
        // throw null is never reached.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RefreshEnvelopeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshEnvelope)) {
            return false;
        }
        RefreshEnvelope refreshEnvelope = (RefreshEnvelope) obj;
        if (!Intrinsics.areEqual(this.message, refreshEnvelope.message)) {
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
        // The payload's toString is embedded, so all six payload fields appear.
        return "RefreshEnvelope(message=" + this.message + ")";
    }
}
