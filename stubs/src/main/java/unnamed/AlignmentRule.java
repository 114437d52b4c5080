// Stand-in for Compose UI's Alignment: where content of a size goes in a space (both packed width << 32 | height),
// as a packed x << 32 | y offset.
package unnamed;

public interface AlignmentRule {
    long align(long size, long space, LayoutDirection layoutDirection);
}
