/*
 * Shows a fixed array of colours in a RecyclerView, one swatch per entry, in array order. Each
 * swatch view is built in code without a layout file. onBindViewHolder paints the swatch and sets
 * its click, so the constructor's activity, colours, selection and callback are all the adapter
 * needs.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.fossify.calendar.R;

/**
 * Lists colors as round swatches; the selected one has a ring. A click hands the color to the
 * callback.
 */
public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> {
    public final Activity activity;
    public final int[] colors;
    public final int selectedColor;
    public final ResultFunction callback;

    public ColorAdapter(Activity activity, int[] colors, int selectedColor, ResultFunction callback) {
        this.activity = activity;
        this.colors = colors;
        this.selectedColor = selectedColor;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each swatch is a square ImageView of the small icon size, with a small margin on every
        // side.
        int size = activity.getResources().getDimensionPixelSize(R.dimen.smaller_icon_size);
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.small_margin);
        ImageView view = new ImageView(activity);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int color = colors[position];
        // A new oval drawable on every bind keeps a recycled view from keeping another colour's
        // ring.
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        // The selected colour is matched as an exact int, alpha included. It is marked by a ring
        // half the small margin wide, in black or white chosen from the colour's luminance.
        if (color == selectedColor) {
            int ring = activity.getResources().getDimensionPixelSize(R.dimen.small_margin) / 2;
            swatch.setStroke(ring, ColorUtils.getContrastColor(color));
        }
        holder.itemView.setBackground(swatch);
        // The click passes the bound colour to the callback as a boxed Integer; the callback's
        // return value is ignored.
        holder.itemView.setOnClickListener(v -> callback.invoke(color));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
