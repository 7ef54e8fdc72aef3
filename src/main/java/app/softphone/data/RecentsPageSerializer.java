/*
 * Converts one page of recent calls: a required items list and an optional nullable next_offset
 * integer. The items serializer is taken from slot 0 of RecentsPage's static childSerializers
 * array, and deserialize, childSerializers and serialize all use that same slot. Reading records
 * each element it sees in a two-bit mask and passes it to the RecentsPage constructor. Writing
 * always emits items, and emits next_offset only when it is non-null or defaults are encoded.
 */
package app.softphone.data;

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

import dev.alvalin.pbx.softphone.data.RecentsPage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecentsPageSerializer implements GeneratedSerializer {
    public static final RecentsPageSerializer INSTANCE = new RecentsPageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.RecentsPage", INSTANCE, 2);
        desc.addElement("items", false);
        // Optional, so input may leave it out entirely.
        desc.addElement("next_offset", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The element serializer for items comes from RecentsPage itself rather than being built
        // here.
        KSerializer[] fieldSerializers = RecentsPage.childSerializers;
        boolean reading = true;
        // one bit per field that was present in the input
        int seenFields = 0;
        // Both are held as Object and cast to List and Integer only when the page is built.
        Object items = null;
        Object nextOffset = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // An absent key and an explicit null both leave nextOffset null, but only a
                    // present key sets bit 2.
                    nextOffset = input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, nextOffset);
                    seenFields |= 2;
                } else {
                    items = input.decodeSerializableElement(serialDescriptor, 0, fieldSerializers[0], items);
                    seenFields |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // For example, input with items and next_offset 20 gives mask 3 and offset 20, while input
        // with only items gives mask 1 and a null offset.
        return new RecentsPage(seenFields, (List) items, (Integer) nextOffset);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot order matches the element indices: the list serializer for items, then a nullable
        // Int for next_offset.
        return new KSerializer[]{RecentsPage.childSerializers[0], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RecentsPage page = (RecentsPage) value;
        // A null page passes the cast and is rejected here.
        Intrinsics.checkNotNullParameter(page, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeSerializableElement(serialDesc, 0, RecentsPage.childSerializers[0], page.items);
        // next_offset is written only when non-null, unless defaults are to be encoded. Items is
        // always written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || page.nextOffset != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, page.nextOffset);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
