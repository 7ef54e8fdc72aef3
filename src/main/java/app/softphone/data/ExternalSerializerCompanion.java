/*
 * Returns the shared RedeemPayloadSerializer singleton to callers asking for a serializer.
 */
package app.softphone.data;

import kotlinx.serialization.KSerializer;

public final class ExternalSerializerCompanion {
    public final KSerializer serializer() {
        return RedeemPayloadSerializer.INSTANCE;
    }
}
