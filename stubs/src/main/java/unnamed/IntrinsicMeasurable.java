// Stand-in for a renamed Compose internal: something whose intrinsic sizes can be asked.
package unnamed;

public interface IntrinsicMeasurable {
    int minIntrinsicHeight(Density density);

    int minIntrinsicWidth(Density density);

    int maxIntrinsicHeight(Density density, LayoutDirection layoutDirection);

    int maxIntrinsicWidth(Density density, LayoutDirection layoutDirection);
}
