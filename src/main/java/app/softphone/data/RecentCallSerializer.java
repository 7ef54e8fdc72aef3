/*
 * Converts RecentCall values to and from a kotlinx.serialization format through one shared
 * instance. A descriptor built once in the static block fixes eight element names and their
 * indices, and deserialize, serialize and childSerializers all rely on that same index order.
 * Reading loops over whatever elements the decoder reports and records each one in a bit mask. It
 * then hands the mask and the values to the RecentCall constructor. Writing always emits name and
 * direction, and emits the six optional strings only when they are non-null or the encoder asks
 * for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import dev.alvalin.pbx.softphone.data.RecentCall;

import kotlin.jvm.internal.Intrinsics;

public final class RecentCallSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it; swapping the two would hand the descriptor a null serializer.
     */
    public static final RecentCallSerializer INSTANCE = new RecentCallSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each addElement call gets the next index in order, 0 for name through 7 for party, and
        // every switch case and write below uses these indices.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.RecentCall", INSTANCE, 8);
        // The second argument marks whether an element may be absent from the input: name and
        // direction are required, and the other six are optional.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("direction", false);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("message_time", true);
        pluginGeneratedSerialDescriptor.addElement("from_number", true);
        pluginGeneratedSerialDescriptor.addElement("to_number", true);
        pluginGeneratedSerialDescriptor.addElement("party_type", true);
        pluginGeneratedSerialDescriptor.addElement("party", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String name = null;
        String direction = null;
        String status = null;
        String fromNumber = null;
        String toNumber = null;
        String partyType = null;
        String party = null;
        String messageTime = null;
        // one bit per field that was present in the input
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // Elements come back in the order the input presents them, not in descriptor order,
            // and the call returns -1 once the structure has no more elements.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.decodeStringElement(serialDescriptor, 0);
                    // Each bit is 1 shifted left by the element index, so input holding only name,
                    // direction and party yields 1 | 2 | 128 = 131.
                    seenFields = 1 | seenFields;
                    break;
                case 1:
                    direction = input.decodeStringElement(serialDescriptor, 1);
                    seenFields = 2 | seenFields;
                    break;
                case 2:
                    // The current value is passed as the previous value, so a repeated key
                    // overwrites the earlier string. An explicit null in the input leaves status
                    // null but still sets bit 4, which tells it apart from an absent key.
                    status = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, status);
                    seenFields = 4 | seenFields;
                    break;
                case 3:
                    messageTime = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, messageTime);
                    seenFields = 8 | seenFields;
                    break;
                case 4:
                    fromNumber = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, fromNumber);
                    seenFields = 16 | seenFields;
                    break;
                case 5:
                    toNumber = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, toNumber);
                    seenFields = 32 | seenFields;
                    break;
                case 6:
                    partyType = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, partyType);
                    seenFields = 64 | seenFields;
                    break;
                case 7:
                    party = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, party);
                    seenFields |= 128;
                    break;
                default:
                    // Any index outside -1 to 7 stops decoding, and the exception carries that
                    // index.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so a decoder error at the close
        // stops construction.
        input.endStructure(serialDescriptor);
        // The arguments follow descriptor order (status, message_time, from_number, to_number,
        // party_type, party), not the order of the local declarations above. Fields that were
        // never read stay null and their bits stay clear.
        return new RecentCall(seenFields, name, direction, status, messageTime, fromNumber, toNumber, partyType, party);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot i serves element i: plain string serializers for the two required fields, and
        // nullable wrappers for indices 2 to 7 to match the nullable reads and writes.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RecentCall call = (RecentCall) value;
        // The cast above accepts null, so a null value is first caught by this check, which names
        // the parameter "value".
        Intrinsics.checkNotNullParameter(call, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Both required fields are written first and without any condition, in index order.
        output.encodeStringElement(serialDesc, 0, call.name);
        output.encodeStringElement(serialDesc, 1, call.direction);
        // A null optional field is written only when defaults are to be encoded. Name and
        // direction are always written.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || call.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, call.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || call.messageTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, call.messageTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || call.fromNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, call.fromNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || call.toNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, call.toNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || call.partyType != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, call.partyType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || call.party != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, call.party);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
