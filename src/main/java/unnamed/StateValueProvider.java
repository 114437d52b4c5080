/*
 * No-argument callback that reads the PackedFloat held in a ValueState and returns it. Both kinds
 * return the same value, but the non-zero kind first reads Defaults3.nanPoint. A value that is not
 * a PackedFloat throws ClassCastException.
 */
package unnamed;

public final class StateValueProvider extends Lambda implements Action {
    public final byte kind;
    public final ValueState state;

    public StateValueProvider(ValueState readableValue, byte b) {
        super(0);
        this.kind = b;
        this.state = readableValue;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ValueState readableValue = this.state;
        switch (b) {
            case 0: {
                PackedFloat value = (PackedFloat) readableValue.getValue();
                long packed = value.packedValue;
                return value;
            }
            default: {
                NanPoint point = Defaults3.nanPoint;
                PackedFloat value = (PackedFloat) readableValue.getValue();
                long packed = value.packedValue;
                return value;
            }
        }
    }
}
