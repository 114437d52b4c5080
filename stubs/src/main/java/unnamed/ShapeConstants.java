// Stand-in for Compose graphics' RectangleShape.
package unnamed;

public final class ShapeConstants {
    private ShapeConstants() {
    }

    public static final Shape rectangle = new Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };
}
