// Stand-in for Compose graphics' Path (and the image a DrawingCanvas draws).
package unnamed;

public interface Path {
}
