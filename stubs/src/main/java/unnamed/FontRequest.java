// Stand-in for Compose text's SpanStyle as the span styler reads it: the font family, weight, style and synthesis.
package unnamed;

public final class FontRequest {
    public final FontFamilyBase fontFamily;
    public final FontWeightValue fontWeight;
    public final FontStyleValue fontStyle;
    public final FontStyleValue fontSynthesis;

    public FontRequest(FontFamilyBase fontFamily, FontWeightValue fontWeight, FontStyleValue fontStyle, FontStyleValue fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
