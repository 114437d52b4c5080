/*
 * Shareable drawing state for a shape drawable. It holds the shape model, tints and tint mode,
 * scale, alpha, corner radius, stroke, insets, padding and paint style. newDrawable turns the
 * state into a ShapeStateDrawable. The copy constructor lets a second state start from this one.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeState extends Drawable.ConstantState {
    public int alpha;
    public ColorStateList backgroundTint;
    public float cornerRadius;
    public ColorStateList fillTint;
    public ElevationOverlayConfig geometry;
    public int insetX;
    public int insetY;
    public Paint.Style paintStyle;
    public Rect padding;
    public float scaleX;
    public float scaleY;
    public ShapeAppearanceModel shape;
    public float shadowRadius;
    public ColorStateList strokeTint;
    public float strokeWidth;
    public PorterDuff.Mode tintMode;

    /**
     * Defaults: SRC_IN tint mode, scale 1, alpha 255, FILL_AND_STROKE, no tints or padding.
     * shadowRadius keeps the Java default of 0.
     */
    public ShapeState(ShapeAppearanceModel shapeAppearanceModel) {
        this.backgroundTint = null;
        this.fillTint = null;
        this.strokeTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.cornerRadius = 0.0f;
        this.strokeWidth = 0.0f;
        this.insetX = 0;
        this.insetY = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = shapeAppearanceModel;
        this.geometry = null;
    }

    /**
     * Resets every field to the same defaults as the other constructor, then copies from orig.
     * Shape, geometry and the three ColorStateLists are shared references. padding alone gets a
     * new Rect, so editing one state's padding leaves the other unchanged; a null padding stays
     * null.
     */
    public ShapeState(ShapeState orig) {
        this.backgroundTint = null;
        this.fillTint = null;
        this.strokeTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.cornerRadius = 0.0f;
        this.strokeWidth = 0.0f;
        this.insetX = 0;
        this.insetY = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = orig.shape;
        this.geometry = orig.geometry;
        this.shadowRadius = orig.shadowRadius;
        this.backgroundTint = orig.backgroundTint;
        this.fillTint = orig.fillTint;
        this.tintMode = orig.tintMode;
        this.strokeTint = orig.strokeTint;
        this.alpha = orig.alpha;
        this.scaleX = orig.scaleX;
        this.insetY = orig.insetY;
        this.scaleY = orig.scaleY;
        this.cornerRadius = orig.cornerRadius;
        this.strokeWidth = orig.strokeWidth;
        this.insetX = orig.insetX;
        this.paintStyle = orig.paintStyle;
        if (orig.padding != null) {
            this.padding = new Rect(orig.padding);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Reports no configuration changes that would invalidate this state.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        // Both path-dirty flags are set on each new drawable.
        ShapeStateDrawable drawable = new ShapeStateDrawable(this);
        drawable.pathDirty = true;
        drawable.strokePathDirty = true;
        return drawable;
    }
}
