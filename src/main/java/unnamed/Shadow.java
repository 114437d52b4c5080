/*
 * Immutable shadow value of a color, an offset and a blur radius, with value equality, hashing and
 * a readable toString.
 */
package unnamed;

public final class Shadow {

    /**
     * Shared instance built by the no-argument constructor.
     */
    public static final Shadow d = new Shadow();
    public final long color;
    public final long offset;
    public final float blurRadius;

    /**
     * Creates a Shadow with the following defaults:
     *
     * * color: Opaque black
     * * offset: Zero, no offset
     * * blurRadius: Zero, sharp shadow
     */
    public Shadow() {
        // Offset 0L and blur 0.0f; the color comes from sb0.d.
        this(0.0f, sb0.d(4278190080L), 0L);
    }

    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow rhs = (Shadow) other;
        // Color and offset are compared through helper calls, and blurRadius with plain float ==.
        return md3.a(this.color, rhs.color) && j02.b(this.offset, rhs.offset) && this.blurRadius == rhs.blurRadius;
    }

    public int hashCode() {
        // Hashes color, then offset, then blurRadius, the same fields that equals compares.
        int result = s22.e(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Shadow(color=");
        ui1.p(this.color, sb, ", offset=");
        sb.append((Object) j02.g(this.offset));
        sb.append(", blurRadius=");
        return s22.i(sb, this.blurRadius, ')');
    }
}
