// Stand-in for a renamed AndroidX dynamicanimation internal (SpringForce).
package unnamed;

/** A damped spring toward finalPosition; update steps it forward by a number of milliseconds. */
public class SpringModel {
    public double finalPosition;
    public double stiffness = 1500.0;
    public double dampingRatio = 0.5;
    public double velocityThreshold = 0.01;
    public double valueThreshold = 0.001;

    /** Integrates the spring in 1 ms steps from value and velocity (units per second). */
    public SpringState update(float value, float velocity, long deltaMillis) {
        double x = value - finalPosition;
        double v = velocity;
        double naturalFrequency = Math.sqrt(stiffness);
        double dt = 0.001;
        for (long step = 0; step < deltaMillis; step++) {
            double acceleration = -stiffness * x - 2.0 * dampingRatio * naturalFrequency * v;
            v += acceleration * dt;
            x += v * dt;
        }
        SpringState state = new SpringState();
        state.value = (float) (x + finalPosition);
        state.velocity = (float) v;
        return state;
    }
}
