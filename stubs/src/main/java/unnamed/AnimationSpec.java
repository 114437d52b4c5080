// Stand-in for Compose animation's SpringSpec as the defaults build it (only its visibility threshold).
package unnamed;

import java.util.Objects;

public class AnimationSpec {
    public final Object visibilityThreshold;

    public AnimationSpec(Object visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationSpec && Objects.equals(visibilityThreshold, ((AnimationSpec) other).visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(visibilityThreshold);
    }
}
