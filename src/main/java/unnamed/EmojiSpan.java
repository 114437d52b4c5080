/*
 * Draws one emoji glyph in place of a range of text. getSize scales the glyph width and height
 * stored in the metadata table to the current font height, and caches the result as advance and
 * scale. draw then paints an optional background rectangle of that advance and draws the glyph's
 * two chars with the emoji typeface. draw relies on getSize having run first, because advance
 * starts at -1.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class EmojiSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
    /**
     * Scaled glyph width from the last getSize call; it is -1 until the span is measured.
     */
    public short advance = -1;
    public float scale = 1.0F;
    public final MatchState rasterizer;
    /**
     * Paint reused for merging overlapping character styles, created the first time it is needed.
     */
    public TextPaint textPaint;

    public EmojiSpan(MatchState rasterizer) {
        Objects.requireNonNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint drawPaint;
        if (text instanceof Spanned) {
            CharacterStyle[] spans = (CharacterStyle[])((Spanned)text).getSpans(start, end, CharacterStyle.class);
            // With no other spans, the incoming paint is used as is. Otherwise a copy takes the
            // draw state of every span that does not affect metrics, so colors and backgrounds
            // from overlapping spans apply to the emoji.
            if (spans.length == 0 || spans.length == 1 && spans[0] == this) {
                drawPaint = null;
                if (paint instanceof TextPaint) {
                    drawPaint = (TextPaint)paint;
                }
            } else {
                drawPaint = this.textPaint;
                if (drawPaint == null) {
                    drawPaint = new TextPaint();
                    this.textPaint = drawPaint;
                }

                drawPaint.set(paint);

                for(int i = 0; i < spans.length; ++i) {
                    CharacterStyle style = spans[i];
                    if (!(style instanceof MetricAffectingSpan)) {
                        style.updateDrawState(drawPaint);
                    }
                }
            }
        } else {
            drawPaint = null;
            if (paint instanceof TextPaint) {
                drawPaint = (TextPaint)paint;
            }
        }

        // A nonzero bgColor fills a rectangle from x to x plus advance over the full line height.
        // The paint's color and style are then put back.
        if (drawPaint != null && drawPaint.bgColor != 0) {
            float right = x + this.advance;
            int color = drawPaint.getColor();
            Paint.Style style = drawPaint.getStyle();
            drawPaint.setColor(drawPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, (float)top, right, (float)bottom, drawPaint);
            drawPaint.setStyle(style);
            drawPaint.setColor(color);
        }

        EmojiRegistry.getInstance().getClass();
        // Falls back to the raw paint when it is not a TextPaint.
        Paint textDrawPaint = paint;
        if (drawPaint != null) {
            textDrawPaint = drawPaint;
        }

        MatchState state = this.rasterizer;
        MetadataRepo fontData = state.fontData;
        Typeface emojiTypeface = (Typeface)fontData.typeface;
        Typeface previousTypeface = textDrawPaint.getTypeface();
        textDrawPaint.setTypeface(emojiTypeface);
        // Each glyph takes two chars in the shared array, so glyph id 5 starts at index 10.
        int charIndex = state.id * 2;
        canvas.drawText((char[])fontData.emojiChars, charIndex, 2, x, (float)y, textDrawPaint);
        // The previous typeface is restored because the paint may be shared with the surrounding
        // text.
        textDrawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetrics = this.metrics;
        paint.getFontMetricsInt(fontMetrics);
        float height = (float)Math.abs(fontMetrics.descent - fontMetrics.ascent);
        MatchState state = this.rasterizer;
        MetadataTable table = state.getMetadata();
        int offset = table.offset(14);
        short glyphHeight;
        if (offset != 0) {
            // Field slot 14 of the table holds the glyph height. An absent field gives 0.
            glyphHeight = ((ByteBuffer)table.buffer).getShort(offset + table.position);
        } else {
            glyphHeight = 0;
        }

        // Example: a font with ascent -30 and descent 8 has height 38, and a glyph height of 19
        // gives scale 2.0.
        this.scale = 1.0F * height / (float)glyphHeight;
        table = state.getMetadata();
        offset = table.offset(14);
        if (offset != 0) {
            ((ByteBuffer)table.buffer).getShort(offset + table.position);
        }

        table = state.getMetadata();
        offset = table.offset(12);
        short glyphWidth = 0;
        if (offset != 0) {
            // Field slot 12 holds the glyph width, read the same way as the height.
            glyphWidth = ((ByteBuffer)table.buffer).getShort(offset + table.position);
        }

        // Continuing the example, a glyph width of 20 gives an advance of 40. The fraction is
        // truncated and the value is narrowed to a short.
        short width = (short)((int)((float)glyphWidth * this.scale));
        this.advance = width;
        // The caller's metrics are set to the font's own, so the emoji leaves the line height
        // unchanged.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetrics.ascent;
            fontMetricsInt.descent = fontMetrics.descent;
            fontMetricsInt.top = fontMetrics.top;
            fontMetricsInt.bottom = fontMetrics.bottom;
        }

        return width;
    }
}
