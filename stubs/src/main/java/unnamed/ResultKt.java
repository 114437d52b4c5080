// Stand-in for renamed Kotlin and Compose top-level functions.
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    /** Draws the outline in the colour. */
    public static void drawOutline(DrawTarget target, ShapeOutline outline, long color) {
        target.drawOutline(outline, color);
    }
}
