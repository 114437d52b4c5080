// Stand-in for a renamed Kotlin stdlib/kotlinx internal (a callback referring back to its owner).
package unnamed;

/** A callback that refers back to the wrapper owning it. */
public final class OwnerCallback {
    public final MultiRoleWrapper owner;

    public OwnerCallback(MultiRoleWrapper owner) {
        this.owner = owner;
    }
}
