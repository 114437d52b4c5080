// Stand-in for Compose's animation vector.
package unnamed;

public abstract class AnimVector {
}
