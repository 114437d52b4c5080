package unnamed;

public final class BooleanSerializer implements KSerializer {

    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        // Primitive descriptor named kotlin.Boolean of kind BOOLEAN, shared by the single
        // INSTANCE.
        PrimitiveKinds kind = PrimitiveKinds.BOOLEAN;
        descriptor = new PrimitiveSerialDescriptor(
                "kotlin.Boolean",
                kind
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
