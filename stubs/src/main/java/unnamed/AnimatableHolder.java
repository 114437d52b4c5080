// Stand-in for the Compose state object that keeps an Animatable an offset animation drives.
package unnamed;

public class AnimatableHolder {
    public Object animatable;

    public AnimatableHolder(Object animatable) {
        this.animatable = animatable;
    }
}
