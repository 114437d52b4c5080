/*
 * Static wrappers that each forward to one platform call: RenderNode property setters, two
 * TextPaint cursor queries and a CoordinatorLayout attribute-saving call. Some wrappers fix an
 * argument. The reset methods pass 0, and the enable and disable pairs pass true or false, so
 * callers pick the behaviour by choosing which method to call.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.fossify.calendar.R;

public abstract class RenderNodeUtils {
    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void resetRotationX(RenderNode renderNode) {
        // A rotation of 0 leaves the node unrotated around the X axis.
        renderNode.setRotationX(0.0f);
    }

    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void resetPivot(RenderNode renderNode) {
        // Clears any pivot set through setPivotX or setPivotY, so the node returns to its default
        // pivot at its center.
        renderNode.resetPivot();
    }

    /**
     * Returns the nearest valid cursor position before i2, but never before the start of the
     * context.
     */
    public static int getCursorBefore(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // The context runs from 0 to i, is treated as left-to-right, and i2 is the offset.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, Paint.CURSOR_BEFORE);
    }

    public static void resetTranslationY(RenderNode renderNode) {
        renderNode.setTranslationY(0.0f);
    }

    public static void setScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Draws the node through an offscreen layer and applies the paint when that layer is
     * composited; disableCompositingLayer passes false along with its paint.
     */
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void saveAttributeData(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes coordinatorLayoutStyle as the default style attribute and 0 as the default style
        // resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    /**
     * Returns the nearest valid cursor position after i2, but never past i.
     */
    public static int getCursorAfter(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // The arguments work as in getCursorBefore.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, Paint.CURSOR_AFTER);
    }

    public static void setAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        // True declares that the node's content may overlap, which affects how alpha below 1 is
        // rendered; disableOverlappingRendering declares the opposite.
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }
}
