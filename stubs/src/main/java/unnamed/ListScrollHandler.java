// Stand-in for Compose UI's HapticFeedback, which a list hands on to its items and scrollbar (no members used).
package unnamed;

public interface ListScrollHandler {
}
