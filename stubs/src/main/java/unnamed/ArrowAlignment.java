// Stand-in for a renamed Compose UI internal (Alignment.Horizontal).
package unnamed;

public interface ArrowAlignment {
    float getOffset(int size, int space, int layoutDirection);
}
