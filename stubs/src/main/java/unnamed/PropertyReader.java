// Stand-in for a renamed Kotlin lambda that reads a property reference.
package unnamed;

public final class PropertyReader {
    public final PrefProperty property;
    public final byte kind;

    public PropertyReader(PrefProperty property, byte kind) {
        this.property = property;
        this.kind = kind;
    }
}
