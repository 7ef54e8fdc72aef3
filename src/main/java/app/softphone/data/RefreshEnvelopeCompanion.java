/*
 * Returns the shared RefreshEnvelopeSerializer singleton to callers asking for a serializer.
 */
package app.softphone.data;

import kotlinx.serialization.KSerializer;

public final class RefreshEnvelopeCompanion {
    public final KSerializer serializer() {
        return RefreshEnvelopeSerializer.INSTANCE;
    }
}
