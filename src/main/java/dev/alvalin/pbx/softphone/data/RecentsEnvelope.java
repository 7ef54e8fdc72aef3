/*
 * Wraps a single RecentsPage under the required property message. equals, hashCode and toString
 * all delegate to that page, so envelopes compare the way their pages do.
 */
package dev.alvalin.pbx.softphone.data;

import app.softphone.data.RecentsEnvelopeCompanion;
import app.softphone.data.RecentsEnvelopeSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class RecentsEnvelope {

    public static final RecentsEnvelopeCompanion Companion = new RecentsEnvelopeCompanion();
    public final RecentsPage message;

    // Deserialization constructor: bit 0 of seenMask marks message as present.
    public RecentsEnvelope(int seenMask, RecentsPage message) {
        // Only bit 0 is checked. seenMask 0 throws through throwMissingFieldException, and the
        // throw null is never reached.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RecentsEnvelopeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentsEnvelope)) {
            return false;
        }
        RecentsEnvelope recentsEnvelope = (RecentsEnvelope) obj;
        if (!Intrinsics.areEqual(this.message, recentsEnvelope.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // message is dereferenced directly, so it must be non-null; the page's hash is returned
        // unchanged.
        return this.message.hashCode();
    }

    public String toString() {
        // The page's toString is embedded, so the output nests every recent call.
        return "RecentsEnvelope(message=" + this.message + ")";
    }
}
