/*
 * Serializes RefreshPayload as six required elements: identity, device_name, refresh_token,
 * voice_token, an integer expires_in and account_sid. Encoding writes every element in index order
 * with no conditions. Decoding reads the elements in whatever order the input gives, notes each
 * one in a bitmask and passes the mask and the values to RefreshPayload's constructor.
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

import dev.alvalin.pbx.softphone.data.RefreshPayload;

public final class RefreshPayloadSerializer implements GeneratedSerializer {
    public static final RefreshPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RefreshPayloadSerializer refreshPayloadSerializer = new RefreshPayloadSerializer();
        INSTANCE = refreshPayloadSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.RefreshPayload", refreshPayloadSerializer, 6);
        // All six elements are added with false, so none is optional, and the call order sets the
        // indices 0 to 5 used throughout this class.
        pluginGeneratedSerialDescriptor.addElement("identity", false);
        pluginGeneratedSerialDescriptor.addElement("device_name", false);
        pluginGeneratedSerialDescriptor.addElement("refresh_token", false);
        pluginGeneratedSerialDescriptor.addElement("voice_token", false);
        // expires_in sits at index 4, between the token strings and account_sid, and its
        // serializer in childSerializers is the Int at the same position.
        pluginGeneratedSerialDescriptor.addElement("expires_in", false);
        pluginGeneratedSerialDescriptor.addElement("account_sid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Five non-null String serializers and one Int, in descriptor order, with the Int at
        // position 4.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RefreshPayload payload = (RefreshPayload) value;
        // Rejects a null payload; the cast before it throws for any other type.
        Intrinsics.checkNotNullParameter(payload, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, payload.identity);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, payload.deviceName);
        // No element is guarded by shouldEncodeElementDefault, so all six keys appear in every
        // encoding.
        compositeEncoder.encodeStringElement(serialDescriptor, 2, payload.refreshToken);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, payload.voiceToken);
        // expiresIn is passed through as the int it holds, with no unit conversion here.
        compositeEncoder.encodeIntElement(serialDescriptor, 4, payload.expiresIn);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, payload.accountSid);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // one bit per decoded element
        int seen = 0;
        // Stays 0 until expires_in arrives; bit 16 of seen shows whether it did.
        int expiresIn = 0;
        // The string slots stay null for any key the input lacks.
        String identity = null;
        String deviceName = null;
        String refreshToken = null;
        String voiceToken = null;
        String accountSid = null;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    identity = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Element i sets bit 1 shifted left by i. Example: all six present gives
                    // 1+2+4+8+16+32 = 63, and missing only voice_token gives 55.
                    seen |= 1;
                    break;
                case 1:
                    deviceName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    refreshToken = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    voiceToken = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    expiresIn = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    accountSid = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                // An index outside -1 and 0 to 5 cannot be mapped to a field, so decoding stops
                // with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Called only after the -1 marker ends the loop.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the strings and expiresIn in descriptor order.
        return new RefreshPayload(seen, identity, deviceName, refreshToken, voiceToken, expiresIn, accountSid);
    }
}
