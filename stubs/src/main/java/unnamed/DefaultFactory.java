// Stand-in for a library's default factory, selected by kind.
package unnamed;

public final class DefaultFactory {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }
}
