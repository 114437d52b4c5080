// Stand-in for the renamed Compose spec whose DEFAULT a defaults holder re-exports.
package unnamed;

public final class Spec {
    public static final Spec DEFAULT = new Spec();
}
