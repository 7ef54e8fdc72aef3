/*
 * Converts PhonebookEntry objects to and from any kotlinx.serialization format through a fixed
 * seven-element descriptor. A single static instance owns the descriptor, and the order of its
 * elements defines the indices 0 to 6 that serialize writes, that deserialize's switch reads and
 * that childSerializers lists serializers for. Encoding always writes name and writes each
 * optional string under the rule noted in serialize. Decoding takes elements in whatever order the
 * input gives, collects the values with a presence bitmask and passes both to PhonebookEntry's
 * constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import dev.alvalin.pbx.softphone.data.PhonebookEntry;

public final class PhonebookEntrySerializer implements GeneratedSerializer {
    /**
     * Shared singleton, assigned in the static block before the descriptor is built because the
     * descriptor refers back to it.
     */
    public static final PhonebookEntrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PhonebookEntrySerializer phonebookEntrySerializer = new PhonebookEntrySerializer();
        INSTANCE = phonebookEntrySerializer;
        // Seven slots; each addElement call below fills the next index, starting at 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.PhonebookEntry", phonebookEntrySerializer, 7);
        // false marks name as required, and true marks the other six as optional. The call order
        // fixes each key's index, so reordering requires matching changes in childSerializers,
        // serialize and deserialize.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("contact_name", true);
        // The descriptor name, not the Kotlin property name phoneE164, is the key that appears in
        // the encoded form.
        pluginGeneratedSerialDescriptor.addElement("phone_e164", true);
        pluginGeneratedSerialDescriptor.addElement("email", true);
        pluginGeneratedSerialDescriptor.addElement("company", true);
        pluginGeneratedSerialDescriptor.addElement("category", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per index in descriptor order: index 0 is a non-null String, and indices
        // 1 to 6 wrap the same String serializer so they accept null.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for anything but a PhonebookEntry; a null passes the
        // cast and is rejected by the check below.
        PhonebookEntry entry = (PhonebookEntry) value;
        Intrinsics.checkNotNullParameter(entry, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the structure; every element write goes through this composite encoder and ends
        // with endStructure.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // name is written without a condition, matching its required status in the descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, entry.name);
        // optional elements are written only when non-null or when defaults must be encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || entry.title != null) {
            // Example: with title null and a format that does not ask for defaults, no title key
            // is written at all; with title "Dr" the string is written.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, entry.title);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || entry.contactName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, entry.contactName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || entry.phoneE164 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, entry.phoneE164);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || entry.email != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, entry.email);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || entry.company != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, entry.company);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || entry.category != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, entry.category);
        }
        // Closes the structure; without this call the encoder is left inside the object.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the structure for reading; it is paired with endStructure after the loop.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // one bit per decoded element
        int seen = 0;
        // Every value starts null, so an optional element missing from the input stays null and
        // its bit in seen stays 0.
        String name = null;
        String title = null;
        String contactName = null;
        String phoneE164 = null;
        String email = null;
        String company = null;
        String category = null;
        boolean decoding = true;
        while (decoding) {
            // Returns the next element's descriptor index, or -1 once the structure has no more
            // elements; the order follows the input, not the descriptor.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bit i marks element i as read. Example: input with only name and email gives
                    // seen = 1 | 16 = 17.
                    seen |= 1;
                    break;
                case 1:
                    // The current title is passed as the previous value, and the decoded result is
                    // stored back into the same local.
                    title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                    seen |= 2;
                    break;
                case 2:
                    contactName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, contactName);
                    seen |= 4;
                    break;
                case 3:
                    phoneE164 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, phoneE164);
                    seen |= 8;
                    break;
                case 4:
                    email = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, email);
                    seen |= 16;
                    break;
                case 5:
                    company = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, company);
                    seen |= 32;
                    break;
                case 6:
                    category = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, category);
                    seen |= 64;
                    break;
                // Any index other than -1 and 0 to 6 has no field to map to, so decoding stops
                // with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Runs only after -1 ends the loop, so the decoder finishes the object before
        // construction.
        compositeDecoder.endStructure(serialDescriptor);
        // The bitmask comes first, followed by the seven values in descriptor order.
        return new PhonebookEntry(seen, name, title, contactName, phoneE164, email, company, category);
    }
}
