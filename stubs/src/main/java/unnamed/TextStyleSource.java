// Stand-in for the renamed Compose text style source (font size, colour, shadow).
package unnamed;

public interface TextStyleSource {
    float getFontSize();

    long getColorValue();

    BrushValue getShadowOrNull();
}
