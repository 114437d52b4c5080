/*
 * A rating bar whose width can be sized from a bitmap tile. The constructor passes itself to a
 * helper and lets it read the styled attributes. After the normal measure pass, onMeasure widens
 * the bar to one tile per star when the helper holds a bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import org.fossify.calendar.R;

public final class BitmapRatingBar extends RatingBar {
    public final CalendarSyncHelper helper;

    public BitmapRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);
        androidx.appcompat.widget.ThemeUtils.checkAppCompatTheme(this, this.getContext());
        this.helper = new CalendarSyncHelper(this);
        this.helper.applyAttributes(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The helper's stored object is cast to a bitmap, and a null value keeps the width from
        // the standard measure.
        Bitmap tile = (Bitmap)this.helper.helper;
        if (tile != null) {
            // Example: a 24-pixel tile and 5 stars ask for 120 pixels, still bounded by the width
            // spec. The height from the first pass is kept.
            this.setMeasuredDimension(
                    View.resolveSizeAndState(tile.getWidth() * this.getNumStars(), widthMeasureSpec, 0), this.getMeasuredHeight()
            );
        }

    }
}
