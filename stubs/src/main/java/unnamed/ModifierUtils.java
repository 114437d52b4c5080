// Stand-in for Compose UI's Modifier materialize: the stand-in has no composed modifiers, so a modifier is its
// own materialized form.
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Scope materialize(Composer composer, Scope modifier) {
        return modifier;
    }
}
