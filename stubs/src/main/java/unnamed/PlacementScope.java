// Stand-in for the renamed Compose UI Placeable.PlacementScope: places children at positions.
package unnamed;

public class PlacementScope {
    /** Whether what this scope places is placed under a motion frame of reference. */
    public boolean motionFrameOfReferencePlacement;

    /** Records on placeable, about to be placed, whether it is under a motion frame of reference. */
    public void trackPlacement(Placeable placeable) {
        placeable.isPlacedUnderMotionFrameOfReference = motionFrameOfReferencePlacement;
    }

    /** Puts the child with its top-left corner at (x, y). */
    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }

    /** Puts the child at (x, y) from the start side; the stand-in lays out left to right. */
    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    /** Puts the child at a packed x << 32 | y position. */
    public static void place(PlacementScope scope, Placeable placeable, long position) {
        place(scope, placeable, (int) (position >> 32), (int) position);
    }
}
