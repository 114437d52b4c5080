package unnamed;

public final class StateValueProvider extends ArityLambda implements Action {
    public final byte kind;
    public final ReadableValue state;

    public StateValueProvider(ReadableValue readableValue, byte b) {
        super(0);
        this.kind = b;
        this.state = readableValue;
    }

    /**
     * Both kinds return the current state value unchanged, and the state must hold a PackedOffset
     * or the cast throws.
     */
    @Override
    public final Object get() {
        byte b = this.kind;
        ReadableValue readableValue = this.state;
        switch (b) {
            case 0: {
                PackedOffset value = (PackedOffset) readableValue.getValue();
                long packed = value.packedValue;
                return value;
            }
            default: {
                PointValue point = Defaults3.nanPoint;
                PackedOffset value = (PackedOffset) readableValue.getValue();
                long packed = value.packedValue;
                return value;
            }
        }
    }
}
