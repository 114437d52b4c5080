// Stand-in for a library's default factory, selected by kind.
package unnamed;

public final class DefaultFactory implements kotlin.jvm.functions.Function0 {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }

    /** The default value: kind 29 is the theme's default shapes; other kinds are their own default. */
    @Override
    public Object invoke() {
        switch (kind) {
            case 29:
                return new ShapeSet();
            default:
                return this;
        }
    }

}
