// Stand-in for a renamed library internal: the source a SourceProvider hands out (no members used).
package unnamed;

public class SourceRef {
}
