// Stand-in for Material's MaterialShapeDrawable: a drawable over a ShapeState that fills its bounds with
// the state's fill colour.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShapeStateDrawable extends Drawable {
    public final ShapeState state;
    public boolean pathDirty;
    public boolean strokePathDirty;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeStateDrawable(ShapeState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        // Only the fill is drawn here, as one rounded rectangle; MaterialShapeDrawable fills its
        // shape model's path and also draws its stroke.
        if (state.fillTint == null) {
            return;
        }
        paint.setColor(state.fillTint.getColorForState(getState(), state.fillTint.getDefaultColor()));
        paint.setAlpha(state.alpha);
        canvas.drawRoundRect(new android.graphics.RectF(getBounds()), state.cornerRadius, state.cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
