// Stand-in for emoji2's emoji span factory.
package unnamed;

public class SpanCreator {
}
