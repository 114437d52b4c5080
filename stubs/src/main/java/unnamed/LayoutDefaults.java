// Stand-in for a renamed Compose layout default: the zero packed size (IntSize.Zero).
package unnamed;

public final class LayoutDefaults {
    private LayoutDefaults() {
    }

    public static final long DEFAULT = 0L;
}
