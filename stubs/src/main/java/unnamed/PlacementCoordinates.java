// Stand-in for Compose UI's LayoutCoordinates as text input uses it.
package unnamed;

public interface PlacementCoordinates {
    boolean isAttached();

    void transformToScreen(float[] matrix);
}
