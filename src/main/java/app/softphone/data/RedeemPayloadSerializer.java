package app.softphone.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import dev.alvalin.pbx.softphone.data.RedeemPayload;

import kotlin.jvm.internal.Intrinsics;

/**
 * All eight fields are flagged false in the descriptor, and serialize writes every one of them
 * unconditionally, unlike RecentCallSerializer.
 */
public final class RedeemPayloadSerializer implements GeneratedSerializer {
    public static final RedeemPayloadSerializer INSTANCE = new RedeemPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.RedeemPayload", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.m("identity", false);
        pluginGeneratedSerialDescriptor.m("extension", false);
        pluginGeneratedSerialDescriptor.m("pbx_url", false);
        pluginGeneratedSerialDescriptor.m("device_name", false);
        pluginGeneratedSerialDescriptor.m("refresh_token", false);
        pluginGeneratedSerialDescriptor.m("voice_token", false);
        pluginGeneratedSerialDescriptor.m("expires_in", false);
        pluginGeneratedSerialDescriptor.m("account_sid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.A(serialDescriptor);
        String identity = null;
        String extension = null;
        String pbxUrl = null;
        String deviceName = null;
        String refreshToken = null;
        String voiceToken = null;
        String accountSid = null;
        boolean reading = true;
        // expiresIn is a primitive that starts at 0, so an absent expires_in and an explicit 0
        // both give 0. Only bit 64 in seenFields tells the two cases apart.
        int expiresIn = 0;
        // one bit per field that was present in the input
        int seenFields = 0;
        while (reading) {
            int index = input.z(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    identity = input.k(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    extension = input.k(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    pbxUrl = input.k(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    deviceName = input.k(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    refreshToken = input.k(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    voiceToken = input.k(serialDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    // expires_in is the only non-string field. It uses input.s here, IntSerializer
                    // in slot 6, and output.k when writing.
                    expiresIn = input.s(serialDescriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    accountSid = input.k(serialDescriptor, 7);
                    seenFields |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.h(serialDescriptor);
        // Arguments follow descriptor order. All fields present gives seenFields 255, and without
        // account_sid it gives 255 - 128 = 127.
        return new RedeemPayload(seenFields, identity, extension, pbxUrl, deviceName, refreshToken, voiceToken, expiresIn, accountSid);
    }

    @Override
    public final KSerializer[] childSerializers() {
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
    public final void serialize(N5.s_2 encoder, Object value) {
        RedeemPayload payload = (RedeemPayload) value;
        Intrinsics.f(payload, "value");
        SerialDescriptor serialDesc = descriptor;
        N5.s_2 output = encoder.a(serialDesc);
        output.s(serialDesc, 0, payload.identity);
        output.s(serialDesc, 1, payload.extension);
        output.s(serialDesc, 2, payload.pbxUrl);
        output.s(serialDesc, 3, payload.deviceName);
        output.s(serialDesc, 4, payload.refreshToken);
        output.s(serialDesc, 5, payload.voiceToken);
        // Unlike the other writes here, the index comes first, then the value, then the
        // descriptor.
        output.k(6, payload.expiresIn, serialDesc);
        output.s(serialDesc, 7, payload.accountSid);
        output.t(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
