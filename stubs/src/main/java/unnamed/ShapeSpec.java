// Stand-in for a renamed Compose parameter (a shape/colour specification; no members used here).
package unnamed;

public class ShapeSpec {
}
