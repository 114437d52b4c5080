// Stand-in for Compose animation's Animatable of a Float: holds the current value and the target it moves to.
package unnamed;

public final class Animatable {
    public float value;
    public float targetValue;

    public Animatable(float initialValue) {
        this.value = initialValue;
        this.targetValue = initialValue;
    }
}
