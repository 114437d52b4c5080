// Stand-in for kotlinx.serialization's IntSerializer.
package unnamed;

public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    private final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int");

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
