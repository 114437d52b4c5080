// Stand-in for a renamed AndroidX dynamicanimation internal (SpringAnimation).
package unnamed;

import java.util.ArrayList;

/** A spring-driven value: its spring, current value and velocity, frame time and end listeners. */
public class PhysicsAnimation {
    public long lastFrameTime;
    public float value;
    public float velocity;
    public boolean endRequested;
    public float pendingFinalPosition = Float.MAX_VALUE;
    public SpringModel spring = new SpringModel();
    public final ArrayList endListeners = new ArrayList();
    public boolean running;
    public float propertyValue;

    /** Pushes the value to the animated property. */
    public void setPropertyValue(float value) {
        this.propertyValue = value;
    }
}
