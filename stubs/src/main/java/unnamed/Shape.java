// Stand-in for the renamed Compose graphics object a DrawingCanvas clips to or draws as a text blob.
package unnamed;

public interface Shape {
}
