/*
 * Converts the payload that carries the identity, extension, PBX URL, device name, refresh and
 * voice tokens, expiry and account SID. All eight elements are required, and seven are strings.
 * Reading accepts them in any order, sets one bit per element seen and passes the mask with the
 * values to the RedeemPayload constructor. Writing emits all eight in index order with no
 * conditions. The descriptor indices tie the switch cases, the childSerializers slots and the
 * write calls together.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import dev.alvalin.pbx.softphone.data.RedeemPayload;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemPayloadSerializer implements GeneratedSerializer {
    public static final RedeemPayloadSerializer INSTANCE = new RedeemPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.RedeemPayload", INSTANCE, 8);
        // Every addElement here passes false, so each of the eight elements is marked as required.
        pluginGeneratedSerialDescriptor.addElement("identity", false);
        pluginGeneratedSerialDescriptor.addElement("extension", false);
        pluginGeneratedSerialDescriptor.addElement("pbx_url", false);
        pluginGeneratedSerialDescriptor.addElement("device_name", false);
        pluginGeneratedSerialDescriptor.addElement("refresh_token", false);
        pluginGeneratedSerialDescriptor.addElement("voice_token", false);
        pluginGeneratedSerialDescriptor.addElement("expires_in", false);
        pluginGeneratedSerialDescriptor.addElement("account_sid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String identity = null;
        String extension = null;
        String pbxUrl = null;
        String deviceName = null;
        String refreshToken = null;
        String voiceToken = null;
        String accountSid = null;
        boolean reading = true;
        // Starts at 0 and stays 0 if expires_in is absent; bit 64 staying clear is then the only
        // sign that it was missing.
        int expiresIn = 0;
        // one bit per field that was present in the input
        int seenFields = 0;
        while (reading) {
            // Returns -1 at the end of the structure; otherwise the index of an element, in the
            // order the input gives them.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    identity = input.decodeStringElement(serialDescriptor, 0);
                    // Bits are 1 shifted left by the index; a repeated key overwrites the earlier
                    // value and leaves its bit set.
                    seenFields |= 1;
                    break;
                case 1:
                    extension = input.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    pbxUrl = input.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    deviceName = input.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    refreshToken = input.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    voiceToken = input.decodeStringElement(serialDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    // expires_in is the only non-string field. It uses decodeIntElement here, IntSerializer
                    // in slot 6, and encodeIntElement when writing.
                    expiresIn = input.decodeIntElement(serialDescriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    accountSid = input.decodeStringElement(serialDescriptor, 7);
                    seenFields |= 128;
                    break;
                default:
                    // An index outside -1 to 7 stops decoding with this exception.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // With all eight elements present, the mask is 1+2+4+8+16+32+64+128 = 255; any missing
        // element leaves its bit clear and its value null, or 0 for expiresIn.
        return new RedeemPayload(seenFields, identity, extension, pbxUrl, deviceName, refreshToken, voiceToken, expiresIn, accountSid);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i serves element i, so slot 6 must stay the int serializer while every other slot
        // is a string serializer.
        KSerializer[] serializers = new KSerializer[8];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        serializers[6] = IntSerializer.INSTANCE;
        serializers[7] = stringSerializer;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RedeemPayload payload = (RedeemPayload) value;
        // The cast accepts null, so a null payload is rejected here before anything is written.
        Intrinsics.checkNotNullParameter(payload, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Each of the eight elements is written without a null or default check, in index order.
        output.encodeStringElement(serialDesc, 0, payload.identity);
        output.encodeStringElement(serialDesc, 1, payload.extension);
        output.encodeStringElement(serialDesc, 2, payload.pbxUrl);
        output.encodeStringElement(serialDesc, 3, payload.deviceName);
        output.encodeStringElement(serialDesc, 4, payload.refreshToken);
        output.encodeStringElement(serialDesc, 5, payload.voiceToken);
        // The one int write here.
        output.encodeIntElement(serialDesc, 6, payload.expiresIn);
        output.encodeStringElement(serialDesc, 7, payload.accountSid);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
