/*
 * Serializes PresenceEnvelope, whose only element is a required message holding a PresencePayload.
 * Both directions pass that element to the shared PresencePayloadSerializer, so the payload's keys
 * sit nested inside message. Decoding notes whether message was read in a one-bit mask and builds
 * the envelope from the mask and the payload.
 */
package app.softphone.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import dev.alvalin.pbx.softphone.data.PresenceEnvelope;
import dev.alvalin.pbx.softphone.data.PresencePayload;

public final class PresenceEnvelopeSerializer implements GeneratedSerializer {
    public static final PresenceEnvelopeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PresenceEnvelopeSerializer presenceEnvelopeSerializer = new PresenceEnvelopeSerializer();
        INSTANCE = presenceEnvelopeSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.PresenceEnvelope", presenceEnvelopeSerializer, 1);
        // The single element is required, has index 0 and is encoded under the key message.
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is the payload serializer with no nullable wrapper, so a null message is not
        // accepted.
        return new KSerializer[]{PresencePayloadSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PresenceEnvelope envelope = (PresenceEnvelope) value;
        Intrinsics.checkNotNullParameter(envelope, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // message is written without a condition, by delegating to the payload serializer.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PresencePayloadSerializer.INSTANCE, envelope.message);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // one bit per decoded element
        int seen = 0;
        PresencePayload presencePayload = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the input has no more elements for this structure.
            if (index == -1) {
                decoding = false;
            } else {
                // Index 0 is the only valid one; anything else throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Decodes the nested payload, passing the value read so far as the previous value.
                presencePayload = (PresencePayload) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PresencePayloadSerializer.INSTANCE, presencePayload);
                // seen is 1 once message is read and stays 0 for an input with no elements.
                seen |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Built even when message was missing, in which case presencePayload is null and seen is
        // 0.
        return new PresenceEnvelope(seen, presencePayload);
    }
}
