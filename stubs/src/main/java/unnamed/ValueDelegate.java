// Stand-in for a renamed library internal: the delegate a WrappedValue holds (no members used).
package unnamed;

public interface ValueDelegate {
}
