// Stand-in for the Compose animation spec a DialogBuilder in animation mode delegates to.
package unnamed;

public interface AnimationSpecDelegate {
    AnimVector valueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector velocityAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}
