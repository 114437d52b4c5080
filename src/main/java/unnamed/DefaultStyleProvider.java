/*
 * Stateless TextStyleSource that only returns placeholder values: a NaN font size, the
 * ColorValues.UNSPECIFIED color and a null shadow. INSTANCE is the shared object.
 */
package unnamed;

public final class DefaultStyleProvider implements TextStyleSource
{
    @Override
    public final float getFontSize()
    {
        // Callers must test this with Float.isNaN, because NaN never equals itself.
        return Float.NaN;
    }

    @Override
    public final long getColorValue()
    {
        int mode = ColorValues.DEFAULT_MODE;
        return ColorValues.UNSPECIFIED;
    }

    @Override
    public final BrushValue getShadowOrNull()
    {
        return null;
    }

    public static final DefaultStyleProvider INSTANCE = new DefaultStyleProvider();
}
