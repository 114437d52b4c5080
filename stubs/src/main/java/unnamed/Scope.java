// Stand-in for a renamed Kotlin stdlib/kotlinx internal (a kind-tagged marker object).
package unnamed;

/** A marker object whose kind says what it stands for (a lock, a cache). */
public class Scope implements Cache, UiModifier {
    public final byte kind;

    public Scope(byte kind) {
        this.kind = kind;
    }

    /** Compose's Modifier.then: this modifier's elements, then other's (the empty modifier adds none). */
    public Scope then(Scope other) {
        if (this == EmptyModifier.INSTANCE) {
            return other;
        }
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, other);
    }
}
