/*
 * Wraps a RecentsPage under one required element named message, and delegates the inner object to
 * RecentsPageSerializer in both directions. Reading loops until the decoder reports -1, decodes
 * element 0 with the page serializer, and passes a presence mask with the page to the
 * RecentsEnvelope constructor. Writing emits the page without any condition.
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

import dev.alvalin.pbx.softphone.data.RecentsEnvelope;
import dev.alvalin.pbx.softphone.data.RecentsPage;

import kotlin.jvm.internal.Intrinsics;

public final class RecentsEnvelopeSerializer implements GeneratedSerializer {
    public static final RecentsEnvelopeSerializer INSTANCE = new RecentsEnvelopeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.RecentsEnvelope", INSTANCE, 1);
        // The only element, at index 0, and not optional.
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // one bit per field that was present in the input
        int seenFields = 0;
        RecentsPage recentsPage = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The page read so far is passed in as the previous value, so a repeated
                    // message key is decoded again with the earlier page available.
                    recentsPage = input.decodeSerializableElement(serialDescriptor, 0, RecentsPageSerializer.INSTANCE, recentsPage);
                    // A plain assignment is enough with a single field: the mask is 1 if message
                    // appeared and 0 if it did not, in which case recentsPage stays null.
                    seenFields = 1;
                    continue;
                }
                // Any index other than 0 or -1 ends decoding with an exception.
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        input.endStructure(serialDescriptor);
        return new RecentsEnvelope(seenFields, recentsPage);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single slot, matching element index 0.
        return new KSerializer[]{RecentsPageSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RecentsEnvelope envelope = (RecentsEnvelope) value;
        Intrinsics.checkNotNullParameter(envelope, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeSerializableElement(serialDesc, 0, RecentsPageSerializer.INSTANCE, envelope.message);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
