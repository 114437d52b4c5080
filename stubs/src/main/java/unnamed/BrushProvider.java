// Stand-in for Compose text's TextForegroundStyle (a brush with alpha).
package unnamed;

public interface BrushProvider {
    float getAlpha();

    long getPackedSize();

    BrushKind getBrush();
}
