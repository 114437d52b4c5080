// Stand-in for Compose text's TextStyle as a text field takes it; color is packed as sb0.d packs it, 0 unspecified.
package unnamed;

public final class ContentColors {
    public final long color;

    public ContentColors(long color) {
        this.color = color;
    }
}
