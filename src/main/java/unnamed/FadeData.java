/*
 * Value holder for a fade whose alpha is fixed, so it is compared and hashed by its animation spec
 * alone.
 */
package unnamed;

// The alpha of this fade is always 0
public final class FadeData {
    public final AnimationSpec animationSpec;

    public FadeData(AnimationSpec animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object any) {
        if (this != any) {
            if (any instanceof FadeData) {
                FadeData fadeVar = (FadeData) any;
                // Comparing two zero alphas always matches, so equality rests only on
                // animationSpec.
                if (Float.compare(0.0f, 0.0f) == 0 && this.animationSpec.equals(fadeVar.animationSpec)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the constant alpha hash times 31 to the spec hash, so equal specs give equal
        // hashes.
        return this.animationSpec.hashCode() + (Float.hashCode(0.0f) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + this.animationSpec + ')';
    }
}
