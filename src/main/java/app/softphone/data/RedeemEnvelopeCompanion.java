/*
 * Returns the shared RedeemEnvelopeSerializer instance for RedeemEnvelope values.
 */
package app.softphone.data;

import kotlinx.serialization.KSerializer;

public final class RedeemEnvelopeCompanion {
    public final KSerializer serializer() {
        return RedeemEnvelopeSerializer.INSTANCE;
    }
}
