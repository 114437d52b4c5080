// Stand-in for a renamed AppCompat internal feature flag read while laying out the search dropdown.
package unnamed;

public final class Flags {
    public static boolean enabled;
}
