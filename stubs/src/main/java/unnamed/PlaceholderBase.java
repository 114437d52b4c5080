// Stand-in for the renamed kind-tagged Compose lambda base that DefaultPlaceholder extends.
package unnamed;

public class PlaceholderBase {
    public final byte kind;

    public PlaceholderBase(byte kind) {
        this.kind = kind;
    }
}
