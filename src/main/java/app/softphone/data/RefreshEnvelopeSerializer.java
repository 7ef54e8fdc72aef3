/*
 * Serializes RefreshEnvelope, a wrapper whose single required element, message, holds a
 * RefreshPayload. Encoding and decoding both delegate that element to the shared
 * RefreshPayloadSerializer, so the payload's six keys are nested under message. Decoding tracks
 * whether message was read in a one-bit mask and passes the mask and the payload to the
 * constructor.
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

import dev.alvalin.pbx.softphone.data.RefreshEnvelope;
import dev.alvalin.pbx.softphone.data.RefreshPayload;

public final class RefreshEnvelopeSerializer implements GeneratedSerializer {
    public static final RefreshEnvelopeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RefreshEnvelopeSerializer refreshEnvelopeSerializer = new RefreshEnvelopeSerializer();
        INSTANCE = refreshEnvelopeSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.RefreshEnvelope", refreshEnvelopeSerializer, 1);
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
        // Index 0 is the payload serializer without a nullable wrapper, so message cannot be null.
        return new KSerializer[]{RefreshPayloadSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RefreshEnvelope envelope = (RefreshEnvelope) value;
        Intrinsics.checkNotNullParameter(envelope, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // message is written without a condition, through the payload serializer.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, RefreshPayloadSerializer.INSTANCE, envelope.message);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // one bit per decoded element
        int seen = 0;
        RefreshPayload refreshPayload = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 signals that the structure has no more elements.
            if (index == -1) {
                decoding = false;
            } else {
                // Only index 0 is valid; any other index throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Decodes the nested payload, passing the value read so far as the previous value.
                refreshPayload = (RefreshPayload) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, RefreshPayloadSerializer.INSTANCE, refreshPayload);
                // seen is 1 once message is read and stays 0 when the input had no elements.
                seen |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Built even when message was missing, in which case refreshPayload is null and seen is 0.
        return new RefreshEnvelope(seen, refreshPayload);
    }
}
