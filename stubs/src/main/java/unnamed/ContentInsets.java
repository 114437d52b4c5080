// Stand-in for Compose foundation's insets as a scaffold hands them to its content: each side in dp.
package unnamed;

public final class ContentInsets implements ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The insets as padding values. */
    public ContentPadding asPadding() {
        return this;
    }
}
