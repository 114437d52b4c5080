// Stand-in for Compose graphics' SolidColor: a brush of one packed colour.
package unnamed;

public final class ComposeColor implements BrushKind {
    /** The packed colour; 16L is Color.Unspecified. */
    public final long value;

    public ComposeColor(long value) {
        this.value = value;
    }
}
