// Stand-in for Compose runtime's ProvidedValue: a composition local paired with the value provided for it.
package unnamed;

public final class ProvidedValue {
    public final CodecWrapper local;
    public final Object value;

    public ProvidedValue(CodecWrapper local, Object value) {
        this.local = local;
        this.value = value;
    }
}
