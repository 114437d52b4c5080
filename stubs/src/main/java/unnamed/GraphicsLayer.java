// Stand-in for Compose graphics' GraphicsLayer: a layer a placeable can be drawn in.
package unnamed;

public class GraphicsLayer {
}
