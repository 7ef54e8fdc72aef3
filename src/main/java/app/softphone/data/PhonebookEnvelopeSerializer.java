/*
 * Serializes PhonebookEnvelope, a wrapper with a single required element, message, that holds a
 * PhonebookPage. Both directions hand that element to the shared PhonebookPageSerializer, so the
 * page's own keys are nested under message. Decoding records whether message arrived in a bitmask
 * and builds the envelope from the mask and the page.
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

import dev.alvalin.pbx.softphone.data.PhonebookEnvelope;
import dev.alvalin.pbx.softphone.data.PhonebookPage;

public final class PhonebookEnvelopeSerializer implements GeneratedSerializer {
    public static final PhonebookEnvelopeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PhonebookEnvelopeSerializer phonebookEnvelopeSerializer = new PhonebookEnvelopeSerializer();
        INSTANCE = phonebookEnvelopeSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.PhonebookEnvelope", phonebookEnvelopeSerializer, 1);
        // The only element is required, sits at index 0, and appears in the encoded form under the
        // key message.
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses the page serializer without a nullable wrapper, so message cannot be
        // encoded or decoded as null.
        return new KSerializer[]{PhonebookPageSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PhonebookEnvelope envelope = (PhonebookEnvelope) value;
        Intrinsics.checkNotNullParameter(envelope, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // message is written without a condition, through the nested page serializer.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PhonebookPageSerializer.INSTANCE, envelope.message);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // one bit per decoded element
        int seen = 0;
        PhonebookPage phonebookPage = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure's elements and stops the loop.
            if (index == -1) {
                decoding = false;
            } else {
                // Only index 0 exists, and any other index fails with UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Decodes the nested page, passing the value read so far as the previous value.
                phonebookPage = (PhonebookPage) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PhonebookPageSerializer.INSTANCE, phonebookPage);
                // seen becomes 1 once message is read and stays 0 when the input had no elements.
                seen |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Built even when message was absent; phonebookPage is then null and seen is 0, and the
        // constructor receives both.
        return new PhonebookEnvelope(seen, phonebookPage);
    }
}
