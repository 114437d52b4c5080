// Stand-in for a renamed Compose layout internal (window insets: each side's size in pixels).
package unnamed;

public interface EdgeInsets {
    int getTop(Density density);

    int getBottom(Density density);

    int getLeft(Density density, LayoutDirection layoutDirection);

    int getRight(Density density, LayoutDirection layoutDirection);
}
