/*
 * Serializes PhonebookPage as two elements: a required items list and an optional, nullable
 * next_offset integer. The list serializer comes from PhonebookPage.childSerializers[0], so the
 * serializer for the list's elements is defined on the page type, while the offset uses a nullable
 * Int serializer. Decoding accepts the two keys in any order and records which ones arrived in a
 * bitmask.
 */
package app.softphone.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import dev.alvalin.pbx.softphone.data.PhonebookPage;

import java.util.List;

public final class PhonebookPageSerializer implements GeneratedSerializer {
    public static final PhonebookPageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PhonebookPageSerializer phonebookPageSerializer = new PhonebookPageSerializer();
        INSTANCE = phonebookPageSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.PhonebookPage", phonebookPageSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("items", false);
        // true marks next_offset as optional, so it is guarded on encoding; items at index 0 is
        // required.
        pluginGeneratedSerialDescriptor.addElement("next_offset", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 reuses the page type's list serializer, and index 1 is Int wrapped as nullable,
        // so next_offset may be null in the input.
        return new KSerializer[]{PhonebookPage.childSerializers[0], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PhonebookPage page = (PhonebookPage) value;
        Intrinsics.checkNotNullParameter(page, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // items is always written, through the same list serializer that decoding uses.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PhonebookPage.childSerializers[0], page.items);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || page.nextOffset != null) {
            // Example: a last page with nextOffset null omits next_offset unless the format asks
            // for defaults, while a nextOffset of 50 is written as 50.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, page.nextOffset);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = PhonebookPage.childSerializers;
        // Stays null if the input has no items key.
        List items = null;
        boolean decoding = true;
        // one bit per decoded element
        int seen = 0;
        // Boxed Integer, so a null next_offset and a missing key both leave it null; only bit 2 of
        // seen tells the two apart.
        Integer nextOffset = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                items = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], items);
                // Bit 1 marks items and bit 2 marks next_offset, so a page with both gives seen 3
                // and a page with only items gives 1.
                seen |= 1;
            } else {
                if (index != 1) {
                    // Only indices 0 and 1 exist; anything else is rejected.
                    throw new UnknownFieldException(index);
                }
                nextOffset = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, nextOffset);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor receives the mask first, then items and nextOffset.
        return new PhonebookPage(seen, items, nextOffset);
    }
}
