/*
 * Returns the shared RefreshPayloadSerializer singleton to callers asking for a serializer.
 */
package app.softphone.data;

import kotlinx.serialization.KSerializer;

public final class RefreshPayloadCompanion {
    public final KSerializer serializer() {
        return RefreshPayloadSerializer.INSTANCE;
    }
}
