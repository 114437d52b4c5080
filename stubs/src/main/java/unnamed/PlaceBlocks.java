// Stand-in for Compose UI's empty placement block (a layout with nothing to place).
package unnamed;

public final class PlaceBlocks {
    public static final ResultFunction NOTHING = scope -> kotlin.Unit.INSTANCE;

    private PlaceBlocks() {
    }
}
