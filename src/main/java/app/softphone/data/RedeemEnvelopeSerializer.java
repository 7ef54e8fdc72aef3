/*
 * Wraps a RedeemPayload under one required element named message, and hands the inner object to
 * RedeemPayloadSerializer in both directions. Reading loops until the decoder reports -1, decodes
 * element 0, and builds a RedeemEnvelope from a presence mask and the payload. Writing emits the
 * payload without any condition.
 */
package app.softphone.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import dev.alvalin.pbx.softphone.data.RedeemEnvelope;
import dev.alvalin.pbx.softphone.data.RedeemPayload;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemEnvelopeSerializer implements GeneratedSerializer {
    public static final RedeemEnvelopeSerializer INSTANCE = new RedeemEnvelopeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.RedeemEnvelope", INSTANCE, 1);
        // The only element, at index 0, and required.
        desc.addElement("message", false);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // one bit per field that was present in the input
        int seenFields = 0;
        Object message = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The value read so far is passed in as the previous value, so a repeated message
                // key is decoded again with the earlier payload available.
                message = input.decodeSerializableElement(serialDescriptor, 0, RedeemPayloadSerializer.INSTANCE, message);
                // With one field, assignment sets the mask to 1 when message appears; if it never
                // appears, the mask stays 0 and message stays null.
                seenFields = 1;
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // The cast is needed because the decoded element is held as Object.
        return new RedeemEnvelope(seenFields, (RedeemPayload) message);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single slot, matching element index 0.
        return new KSerializer[]{RedeemPayloadSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RedeemEnvelope envelope = (RedeemEnvelope) value;
        Intrinsics.checkNotNullParameter(envelope, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeSerializableElement(serialDesc, 0, RedeemPayloadSerializer.INSTANCE, envelope.message);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
