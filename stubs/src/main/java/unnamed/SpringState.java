// Stand-in for a renamed AndroidX dynamicanimation internal (SpringForce's mass state).
package unnamed;

/** A spring's value and velocity after a step. */
public class SpringState {
    public float value;
    public float velocity;
}
