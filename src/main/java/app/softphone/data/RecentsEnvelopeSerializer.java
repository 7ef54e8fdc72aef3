package app.softphone.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import dev.alvalin.pbx.softphone.data.RecentsEnvelope;
import dev.alvalin.pbx.softphone.data.RecentsPage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a single RecentsPage under the required key "message".
 */
public final class RecentsEnvelopeSerializer implements GeneratedSerializer {
    public static final RecentsEnvelopeSerializer INSTANCE = new RecentsEnvelopeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.alvalin.pbx.softphone.data.RecentsEnvelope", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.m("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.A(serialDescriptor);
        // one bit per field that was present in the input
        int seenFields = 0;
        // If "message" never appears, this stays null and seenFields stays 0, and both go to the
        // constructor unchanged.
        RecentsPage recentsPage = null;
        boolean reading = true;
        while (reading) {
            int index = input.z(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    recentsPage = (RecentsPage) input.i(serialDescriptor, 0, RecentsPageSerializer.INSTANCE, recentsPage);
                    // Plain assignment is enough because index 0 is the only bit. A repeated key
                    // leaves it at 1.
                    seenFields = 1;
                    continue;
                }
                // Any index other than 0 or -1 throws, so extra keys in the envelope are rejected.
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        input.h(serialDescriptor);
        return new RecentsEnvelope(seenFields, recentsPage);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{RecentsPageSerializer.INSTANCE};
    }

    @Override
    public final void serialize(N5.s_2 encoder, Object value) {
        RecentsEnvelope envelope = (RecentsEnvelope) value;
        Intrinsics.f(envelope, "value");
        SerialDescriptor serialDesc = descriptor;
        N5.s_2 output = encoder.a(serialDesc);
        output.o(serialDesc, 0, RecentsPageSerializer.INSTANCE, envelope.message);
        output.t(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
