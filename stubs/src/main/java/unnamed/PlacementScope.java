// Stand-in for the renamed Compose UI Placeable.PlacementScope: places children at positions.
package unnamed;

public class PlacementScope {
    /** Puts the child with its top-left corner at (x, y). */
    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
