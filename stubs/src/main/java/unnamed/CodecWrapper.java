// Stand-in for Compose's static CompositionLocal: a key whose default comes from a factory.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CodecWrapper {
    public final Object defaultFactory;
    public final byte kind;

    public CodecWrapper(Object defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    /** This local with value, for a provider. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public Object getDefaultValue() {
        return defaultFactory instanceof Function0 ? ((Function0<?>) defaultFactory).invoke() : defaultFactory;
    }
}
