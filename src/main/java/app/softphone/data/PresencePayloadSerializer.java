/*
 * Serializes PresencePayload as three required elements: the strings extension and status and the
 * integer dnd. Encoding writes all three in index order with no conditions. Decoding branches on
 * each returned index through nested comparisons, records each element read in a bitmask and then
 * builds the payload.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import dev.alvalin.pbx.softphone.data.PresencePayload;

public final class PresencePayloadSerializer implements GeneratedSerializer {
    public static final PresencePayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PresencePayloadSerializer presencePayloadSerializer = new PresencePayloadSerializer();
        INSTANCE = presencePayloadSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.PresencePayload", presencePayloadSerializer, 3);
        // All three elements are added with false, so none is optional; the indices are 0 for
        // extension, 1 for status and 2 for dnd.
        pluginGeneratedSerialDescriptor.addElement("extension", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("dnd", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both strings use the non-null String serializer and dnd uses a plain Int, so none of the
        // three accepts null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PresencePayload payload = (PresencePayload) value;
        Intrinsics.checkNotNullParameter(payload, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, payload.extension);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, payload.status);
        // dnd is encoded as an int, not a boolean.
        compositeEncoder.encodeIntElement(serialDescriptor, 2, payload.dnd);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String extension = null;
        // one bit per decoded element
        int seen = 0;
        // Stays 0 when dnd is absent; bit 4 of seen then stays clear, which is how a missing dnd
        // differs from a sent 0.
        int dnd = 0;
        // The loop flag is kept as an int: 1 keeps reading, and 0 stops after the end marker.
        int decoding = 1;
        String status = null;
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Any index other than -1 is an element; the chain below tests 0, then 1, then 2, and
            // throws for anything else.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        dnd = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        // The bits are 1 for extension, 2 for status and 4 for dnd, so all three
                        // present gives seen 7.
                        seen |= 4;
                    } else {
                        status = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    extension = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                // -1 ends the loop.
                decoding = 0;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The argument order differs from the descriptor: the mask first, then dnd, then extension
        // and status.
        return new PresencePayload(seen, dnd, extension, status);
    }
}
