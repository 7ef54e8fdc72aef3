/*
 * Returns the shared PresencePayloadSerializer singleton to callers asking for a serializer.
 */
package app.softphone.data;

import kotlinx.serialization.KSerializer;

public final class PresencePayloadCompanion {
    public final KSerializer serializer() {
        return PresencePayloadSerializer.INSTANCE;
    }
}
