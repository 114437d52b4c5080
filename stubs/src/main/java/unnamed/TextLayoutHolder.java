// Stand-in for Compose text's TextLayout over a platform Layout (the layout, its paint and its word boundaries).
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

public class TextLayoutHolder {
    public final Layout layout;
    public final TextPaint paint;
    private WordBoundaryFunction wordBoundaries;

    public TextLayoutHolder(Layout layout, TextPaint paint) {
        this.layout = layout;
        this.paint = paint;
    }

    public WordBoundaryFunction wordBoundaries() {
        if (wordBoundaries == null) {
            wordBoundaries = new WordBoundaryFunction(layout.getText());
        }
        return wordBoundaries;
    }
}
