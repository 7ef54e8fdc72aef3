/*
 * Wraps a single PhonebookPage under the required property message. equals, hashCode and toString
 * all delegate to that page, so two envelopes compare the way their pages do.
 */
package dev.alvalin.pbx.softphone.data;

import app.softphone.data.PhonebookEnvelopeCompanion;
import app.softphone.data.PhonebookEnvelopeSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class PhonebookEnvelope {

    public static final PhonebookEnvelopeCompanion Companion = new PhonebookEnvelopeCompanion();
    public final PhonebookPage message;

    // Deserialization constructor: bit 0 of seenMask marks message as present.
    public PhonebookEnvelope(int seenMask, PhonebookPage message) {
        // Only bit 0 matters. seenMask 0 makes throwMissingFieldException throw, and the throw
        // null after it is never reached.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PhonebookEnvelopeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhonebookEnvelope)) {
            return false;
        }
        PhonebookEnvelope phonebookEnvelope = (PhonebookEnvelope) obj;
        if (!Intrinsics.areEqual(this.message, phonebookEnvelope.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // message is dereferenced directly, so it must be non-null here; an envelope hashes
        // exactly like its page.
        return this.message.hashCode();
    }

    public String toString() {
        // The page's own toString is embedded, so the output nests the full item list.
        return "PhonebookEnvelope(message=" + this.message + ")";
    }
}
