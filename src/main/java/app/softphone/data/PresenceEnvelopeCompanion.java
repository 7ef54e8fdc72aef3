/*
 * Returns the shared PresenceEnvelopeSerializer singleton to callers asking for a serializer.
 */
package app.softphone.data;

import kotlinx.serialization.KSerializer;

public final class PresenceEnvelopeCompanion {
    public final KSerializer serializer() {
        return PresenceEnvelopeSerializer.INSTANCE;
    }
}
