// Stand-in for Compose animation's SpringSpec: damping ratio, stiffness and visibility threshold, and the
// spring's value over time.
package unnamed;

public final class SpringConfig {
    public static final float DAMPING_RATIO_NO_BOUNCY = 1f;
    public static final float DAMPING_RATIO_HIGH_BOUNCY = 0.2f;
    public static final float STIFFNESS_MEDIUM = 1500f;
    public static final float STIFFNESS_HIGH = 10000f;

    public static final SpringConfig BASE = new SpringConfig(DAMPING_RATIO_NO_BOUNCY, STIFFNESS_MEDIUM, null);
    public static final SpringConfig DEFAULT = new SpringConfig(DAMPING_RATIO_NO_BOUNCY, STIFFNESS_MEDIUM, null);
    public static final SpringConfig BOUNCY = new SpringConfig(DAMPING_RATIO_HIGH_BOUNCY, STIFFNESS_MEDIUM, null);
    public static final SpringConfig STIFF = new SpringConfig(DAMPING_RATIO_NO_BOUNCY, STIFFNESS_HIGH, null);

    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    /**
     * Any damping ratio is accepted here, where Compose's spring simulation throws on a negative
     * one.
     */
    public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** The value after playTimeMillis of a unit-mass spring from initial (moving at initialVelocity per second) toward target. */
    public float valueAt(long playTimeMillis, float initial, float target, float initialVelocity) {
        double t = playTimeMillis / 1000.0;
        double x0 = initial - target;
        double v0 = initialVelocity;
        double omega = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        double x;
        if (zeta > 1.0) {
            double root = Math.sqrt(zeta * zeta - 1.0);
            double r1 = -omega * (zeta - root);
            double r2 = -omega * (zeta + root);
            double c2 = (v0 - r1 * x0) / (r2 - r1);
            double c1 = x0 - c2;
            x = c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
        } else if (zeta == 1.0) {
            x = (x0 + (v0 + omega * x0) * t) * Math.exp(-omega * t);
        } else {
            double dampedOmega = omega * Math.sqrt(1.0 - zeta * zeta);
            x = Math.exp(-zeta * omega * t)
                    * (x0 * Math.cos(dampedOmega * t) + (v0 + zeta * omega * x0) / dampedOmega * Math.sin(dampedOmega * t));
        }
        return (float) (target + x);
    }
}
