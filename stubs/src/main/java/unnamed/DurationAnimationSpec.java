// Stand-in for Compose's duration-based vectorized animation spec.
package unnamed;

public interface DurationAnimationSpec {
    int durationMillis();

    int delayMillis();

    AnimVector valueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector velocityAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}
