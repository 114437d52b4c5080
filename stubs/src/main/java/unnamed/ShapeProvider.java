// Stand-in for a renamed Compose UI internal (padding values by layout direction).
package unnamed;

public interface ShapeProvider {
    float startPadding(int layoutDirection);

    float endPadding(int layoutDirection);
}
