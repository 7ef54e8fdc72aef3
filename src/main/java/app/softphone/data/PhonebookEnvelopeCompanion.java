/*
 * Returns the shared PhonebookEnvelopeSerializer singleton to callers asking for a serializer.
 */
package app.softphone.data;

import kotlinx.serialization.KSerializer;

public final class PhonebookEnvelopeCompanion {
    public final KSerializer serializer() {
        return PhonebookEnvelopeSerializer.INSTANCE;
    }
}
