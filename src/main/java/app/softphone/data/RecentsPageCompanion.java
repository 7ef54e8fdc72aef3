package app.softphone.data;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the one shared RecentsPageSerializer instance.
 */
public final class RecentsPageCompanion {
    public final KSerializer serializer() {
        return RecentsPageSerializer.INSTANCE;
    }
}
