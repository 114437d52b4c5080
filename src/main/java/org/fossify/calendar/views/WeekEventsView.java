package org.fossify.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import org.fossify.calendar.R;

/**
 * A week's grid: the hours down the left, then the day columns over 24 hour rows. Each child is
 * an event block placed by its tag, an int[] of day column, start minute and end minute of that day.
 */
public final class WeekEventsView extends ViewGroup {
    public final int hourHeight;
    public final int hoursWidth;
    /** The day columns shown, the weekly view's day count. */
    public int days = 7;
    private final Paint linePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeekEventsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hourHeight = getResources().getDimensionPixelSize(R.dimen.weekly_view_row_height);
        hoursWidth = getResources().getDimensionPixelSize(R.dimen.weekly_view_hours_width);
        linePaint.setColor(context.getColor(R.color.divider_grey));
        textPaint.setTextSize(getResources().getDimension(R.dimen.smaller_text_size));
        setWillNotDraw(false);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public float getColumnWidth() {
        return (getWidth() - hoursWidth) / (float) days;
    }

    /** The day column under x, or -1 left of the columns. */
    public int getDayAt(float x) {
        if (x < hoursWidth) return -1;
        return Math.min(days - 1, (int) ((x - hoursWidth) / getColumnWidth()));
    }

    /** The hour row (0..23) under y. */
    public int getHourAt(float y) {
        return Math.max(0, Math.min(23, (int) (y / hourHeight)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = hourHeight * 24;
        float columnWidth = (width - hoursWidth) / (float) days;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] place = (int[]) child.getTag();
            int childHeight = Math.max(hourHeight / 4, (place[2] - place[1]) * hourHeight / 60);
            child.measure(MeasureSpec.makeMeasureSpec((int) columnWidth - 2, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float columnWidth = getColumnWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] place = (int[]) child.getTag();
            int left = (int) (hoursWidth + place[0] * columnWidth) + 1;
            int top = place[1] * hourHeight / 60;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float columnWidth = getColumnWidth();
        // The hours in the 12- or 24-hour format of the settings, as the event rows show them.
        String hourPattern = unnamed.ConfigProvider.getConfig(getContext()).getUse24HourFormat() ? "HH" : "h a";
        for (int hour = 0; hour < 24; hour++) {
            float y = hour * hourHeight;
            canvas.drawLine(hoursWidth, y, getWidth(), y, linePaint);
            canvas.drawText(new org.joda.time.LocalTime(hour, 0).toString(hourPattern), 4, y + textPaint.getTextSize(), textPaint);
        }
        for (int day = 0; day < days; day++) {
            float x = hoursWidth + day * columnWidth;
            canvas.drawLine(x, 0, x, getHeight(), linePaint);
        }
    }
}
