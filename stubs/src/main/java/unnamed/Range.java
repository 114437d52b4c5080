// Stand-in for the Kotlin range class read by ModelMapper's text case.
package unnamed;

public final class Range {
    public final Object start;
    public final Object end;

    public Range(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
