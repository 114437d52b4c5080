// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor: a primitive type's descriptor (no elements).
package unnamed;

public final class PrimitiveDescriptor implements SerialDescriptor {
    private final String serialName;

    public PrimitiveDescriptor(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        // Throws IndexOutOfBoundsException here; kotlinx.serialization throws
        // IllegalStateException.
        throw new IndexOutOfBoundsException(serialName + " has no elements");
    }
}
