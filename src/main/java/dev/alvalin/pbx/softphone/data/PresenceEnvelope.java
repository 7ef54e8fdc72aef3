/*
 * Wraps a single PresencePayload under the required property message. equals, hashCode and
 * toString all delegate to that payload, so envelopes compare the way their payloads do.
 */
package dev.alvalin.pbx.softphone.data;

import app.softphone.data.PresenceEnvelopeCompanion;
import app.softphone.data.PresenceEnvelopeSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class PresenceEnvelope {

    public static final PresenceEnvelopeCompanion Companion = new PresenceEnvelopeCompanion();
    public final PresencePayload message;

    // Deserialization constructor: bit 0 of seenMask marks message as present.
    public PresenceEnvelope(int seenMask, PresencePayload message) {
        // Only bit 0 is checked. seenMask 0 throws through throwMissingFieldException, and the
        // throw null is never reached.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PresenceEnvelopeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresenceEnvelope)) {
            return false;
        }
        PresenceEnvelope presenceEnvelope = (PresenceEnvelope) obj;
        if (!Intrinsics.areEqual(this.message, presenceEnvelope.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // message is dereferenced directly, so it must be non-null; the envelope reuses the
        // payload's hash unchanged.
        return this.message.hashCode();
    }

    public String toString() {
        // The payload's toString is embedded, so extension, status and dnd all appear.
        return "PresenceEnvelope(message=" + this.message + ")";
    }
}
