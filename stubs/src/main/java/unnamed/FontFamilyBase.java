// Stand-in for Compose text's FontFamily (the base of loaded and typeface font families).
package unnamed;

public abstract class FontFamilyBase {
}
