/*
 * Draws one month onto a canvas split into 7 columns and 8 equal rows: the month name in row 0,
 * the weekday letters in row 1 starting from the configured first day, and the day numbers from
 * row 2 down. setMonth stores the month, its event colours and today, then invalidates, and onDraw
 * reads only those fields. Nothing is drawn while month is still 0.
 */
package org.fossify.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import org.fossify.calendar.R;
import org.joda.time.DateTime;

import unnamed.ColorUtils;
import unnamed.ConfigProvider;

/**
 * One month of the year view: its name, the weekday letters and the day numbers, with today
 * circled and a dot in the event's colour under each day that has an event.
 */
public final class SmallMonthView extends View {
    private static final int COLUMNS = 7;
    /** The month's name, the weekday letters and up to six weeks. */
    private static final int ROWS = 8;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] dayLetters;
    private final String[] monthNames;
    private final int textColor;
    private final int primaryColor;
    private final int printTextColor;

    public int year;
    /** 1 for January to 12 for December; 0 until set. */
    public int month;
    /** Day of month to the colour of the day's first event, for the days that have events. */
    public SparseIntArray eventColors = new SparseIntArray();
    /** Today's day of month if today is in this month, else 0. */
    public int today;
    public boolean isPrintMode;

    public SmallMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dayLetters = getResources().getStringArray(R.array.week_day_letters);
        monthNames = getResources().getStringArray(R.array.months);
        textColor = ColorUtils.getTextColor(context);
        primaryColor = ColorUtils.getPrimaryColor(context);
        printTextColor = context.getColor(R.color.theme_light_text_color);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMonth(int year, int month, SparseIntArray eventColors, int today, boolean isPrintMode) {
        this.year = year;
        this.month = month;
        this.eventColors = eventColors;
        this.today = today;
        this.isPrintMode = isPrintMode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An unset month would make monthNames[month - 1] index -1.
        if (month == 0) return;
        float cellWidth = getWidth() / (float) COLUMNS;
        float rowHeight = getHeight() / (float) ROWS;
        // Text is 60% of the smaller cell side: a 700×400 view gives 100-pixel cells and 50-pixel
        // rows, so the text size is 30.
        float textSize = Math.min(cellWidth, rowHeight) * 0.6f;
        int color = isPrintMode ? printTextColor : textColor;

        textPaint.setColor(color);
        textPaint.setTextSize(textSize * 1.2f);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // The title is bold, at 1.2 times the text size, with its baseline at three quarters of
        // row 0.
        canvas.drawText(monthNames[month - 1], getWidth() / 2f, rowHeight * 0.75f, textPaint);

        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT);
        // Taking the value modulo 7 keeps the starting letter index between 0 and 6.
        int start = ConfigProvider.getConfig(getContext()).getFirstDayOfWeek() % 7;
        for (int i = 0; i < COLUMNS && dayLetters.length >= COLUMNS; i++) {
            // With start 1, the columns show letters 1 to 6 and then wrap to letter 0.
            canvas.drawText(dayLetters[(start + i) % 7], cellWidth * (i + 0.5f), rowHeight * 1.7f, textPaint);
        }

        DateTime firstDay = new DateTime(year, month, 1, 0, 0);
        // The offset is the column of the 1st, so the days before it stay blank.
        int offset = ConfigProvider.getFirstDayOffset(getContext(), firstDay);
        int days = firstDay.dayOfMonth().getMaximumValue();
        for (int day = 1; day <= days; day++) {
            // Worked example: offset 3 and day 10 give index 12, so the day lands in column 5 and
            // row 3.
            int index = offset + day - 1;
            float centerX = cellWidth * (index % COLUMNS + 0.5f);
            float rowTop = rowHeight * (2 + index / COLUMNS);
            float baseline = rowTop + rowHeight * 0.6f;
            int dayColor = color;
            // The circle for today is left out in print mode.
            if (day == today && !isPrintMode) {
                fillPaint.setColor(primaryColor);
                // The circle is centred 0.35 text sizes above the baseline, near the middle of the
                // digits.
                canvas.drawCircle(centerX, baseline - textSize * 0.35f, Math.min(cellWidth, rowHeight) * 0.42f, fillPaint);
                dayColor = unnamed.ColorUtils.getContrastColor(primaryColor);
            }
            textPaint.setColor(dayColor);
            canvas.drawText(String.valueOf(day), centerX, baseline, textPaint);

            // A day missing from the array reads as 0, so it gets no dot.
            int eventColor = eventColors.get(day, 0);
            if (eventColor != 0) {
                fillPaint.setColor(eventColor);
                // The dot sits 85% of the way down the row, with a radius of at least 1.5 pixels.
                canvas.drawCircle(centerX, rowTop + rowHeight * 0.85f, Math.max(rowHeight * 0.08f, 1.5f), fillPaint);
            }
        }
    }
}
