package app.softphone.data;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the one shared RecentsEnvelopeSerializer instance.
 */
public final class RecentsEnvelopeCompanion {
    public final KSerializer serializer() {
        return RecentsEnvelopeSerializer.INSTANCE;
    }
}
