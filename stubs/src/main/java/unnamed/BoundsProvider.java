// Stand-in for the () -> Rect? lambda that gives the bounds to bring into view (Bounds, or null).
package unnamed;

public interface BoundsProvider {
    Object get();
}
