/*
 * A font family wrapping one MultiRoleWrapper, on which its equality, hashing and text form all
 * depend.
 */
package unnamed;

public final class TypefaceFontFamily extends FontFamilyBase {
    public final MultiRoleWrapper typeface;

    public TypefaceFontFamily(final MultiRoleWrapper typeface) {
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypefaceFontFamily)) {
            return false;
        }
        // Equality is identity of the wrapper, which agrees with hashCode because the same object
        // always hashes the same.
        return this.typeface == ((TypefaceFontFamily)o).typeface;
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }
}
