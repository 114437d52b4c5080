// Stand-in for Compose foundation's MutableInteractionSource (no members used).
package unnamed;

public interface InteractionTracker {
}
