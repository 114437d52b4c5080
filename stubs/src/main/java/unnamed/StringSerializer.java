// Stand-in for kotlinx.serialization's StringSerializer.
package unnamed;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    /**
     * This stub gives only a descriptor, while kotlinx's StringSerializer also encodes and decodes
     * strings.
     */
    private final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.String");

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
