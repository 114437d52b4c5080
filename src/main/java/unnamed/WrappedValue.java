/*
 * WrapperBase subclass that holds one ValueDelegate given at construction.
 */
package unnamed;

public final class WrappedValue extends WrapperBase {
    public final ValueDelegate delegate;

    public WrappedValue (ValueDelegate delegate) {
        this.delegate = delegate;
    }
}
