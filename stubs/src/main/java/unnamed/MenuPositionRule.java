// Stand-in for Compose material's MenuPosition.Vertical: places a menu vertically against its anchor.
package unnamed;

public interface MenuPositionRule {
    int position(PixelRect anchorBounds, long windowSize, int menuSize);
}
