/*
 * A kotlinx.serialization serializer for Boolean values, shared through the INSTANCE singleton. It
 * reports a primitive BOOLEAN descriptor named kotlin.Boolean and hands encoding and decoding to
 * the boolean methods of the encoder and decoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements KSerializer {

    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        PrimitiveKind kind = PrimitiveKind.BOOLEAN.INSTANCE;
        descriptor = new PrimitiveSerialDescriptor(
                "kotlin.Boolean",
                kind
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast unboxes value, so a non-Boolean argument fails with ClassCastException and null
        // fails with NullPointerException.
        encoder.encodeBoolean((Boolean) value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded primitive is autoboxed so it can be returned as Object.
        return decoder.decodeBoolean();
    }
}
