// Stand-in for a renamed library internal: an offset counted back from the end of a source.
package unnamed;

public final class OffsetHolder {
    /** Something whose items can be counted. */
    public interface Source {
        int count();
    }

    public final Source source;
    public int value;

    public OffsetHolder(Source source) {
        this.source = source;
    }
}
