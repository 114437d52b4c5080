/*
 * updateDays turns each cell's event list into spans, sorts them and gives each the lowest line
 * free on all its days; onDraw then paints the weekday letters, optional grid and week numbers,
 * the day numbers and, when addEvents is set, the bars. Settings are read once in the constructor,
 * and allEvents and lines are parallel lists that only updateDays rebuilds.
 */
package org.fossify.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.fossify.calendar.R;
import org.fossify.calendar.models.DayMonthly;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.MonthViewEvent;

import java.util.ArrayList;

import unnamed.ColorUtils;
import unnamed.ConfigProvider;
import unnamed.EventSaver;

/**
 * Draws a 6x7 month grid with a weekday-letter header row, optional week numbers and grid lines,
 * and one bar per event across the days it spans.
 */
public final class MonthView extends View {
    /** Read by ModelMapper's month view cases, which only need the class loaded. */
    public static int staticInitMarker;
    /**
     * Seven columns by six rows give 42 cells; any day beyond index 41 is never drawn.
     */
    private static final int COLUMNS = 7;
    private static final int ROWS = 6;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eventTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final String[] dayLetters;
    private final int textColor;
    private final int primaryColor;
    private final int printTextColor;
    private final float normalTextSize;
    private final float smallerTextSize;
    private final float padding;

    /**
     * Package-private; read only when drawing the header letters, taken modulo 7.
     */
    int firstDayOfWeek;
    /** The weekend days' colour while the settings highlight weekends, else 0. */
    private final int weekendsColor;
    private final boolean showWeekNumbers;
    private final boolean showGrid;
    /**
     * Cells in row order, index 0 being the top-left cell; never null after updateDays.
     */
    private ArrayList<DayMonthly> days = new ArrayList<>();
    /** The spans in ModelMapper's month order (keys 9-14), and the line each one takes in its cells. */
    private final ArrayList<MonthViewEvent> allEvents = new ArrayList<>();
    /**
     * lines.get(n) is the line of allEvents.get(n); both lists are cleared and refilled together.
     */
    private final ArrayList<Integer> lines = new ArrayList<>();
    private boolean addEvents = true;
    private boolean isPrintMode;

    /**
     * Settings and theme colours are read once here, so a changed setting shows only in a newly
     * created view.
     */
    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dayLetters = getResources().getStringArray(R.array.week_day_letters);
        firstDayOfWeek = ConfigProvider.getConfig(context).getFirstDayOfWeek();
        weekendsColor = ConfigProvider.getConfig(context).getHighlightWeekends() ? ConfigProvider.getConfig(context).getHighlightWeekendsColor() : 0;
        showWeekNumbers = ConfigProvider.getConfig(context).getShowWeekNumbers();
        showGrid = ConfigProvider.getConfig(context).getShowGrid();
        textColor = ColorUtils.getTextColor(context);
        primaryColor = ColorUtils.getPrimaryColor(context);
        printTextColor = context.getColor(R.color.theme_light_text_color);
        normalTextSize = getResources().getDimension(R.dimen.normal_text_size);
        smallerTextSize = getResources().getDimension(R.dimen.smaller_text_size);
        padding = normalTextSize / 4f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(normalTextSize);
        eventTextPaint.setTextSize(smallerTextSize);
    }

    public void updateDays(ArrayList<DayMonthly> days, boolean addEvents) {
        this.days = days == null ? new ArrayList<>() : days;
        this.addEvents = addEvents;
        allEvents.clear();
        lines.clear();
        for (int i = 0; i < this.days.size(); i++) {
            if (this.days.get(i).dayEvents == null) continue;
            for (Event event : this.days.get(i).dayEvents) {
                // a span starts on the first cell listing the event and lasts while the next cells list it
                if (isListed(i - 1, event)) continue;
                // Example: an event listed in cells 3, 4 and 5 is skipped at 4 and 5 because the
                // cell before lists it, while at 3 count grows to 3, giving one span starting at 3
                // that lasts 3 days.
                int count = 1;
                while (isListed(i + count, event)) count++;
                // A null id is stored as 0.
                allEvents.add(new MonthViewEvent(event.getId() == null ? 0 : event.getId(), event.getTitle(), event.getStartTS(),
                        event.getEndTS(), event.getColor(), i, count, event.isAllDay()));
            }
        }
        // Sorting comes before line assignment, so spans earlier in this order get the lower
        // lines.
        allEvents.sort(EventSaver.keyOrder(9, 14));
        // each span takes the lowest line that is free on all of its days
        long[] used = new long[this.days.size()];
        for (MonthViewEvent event : allEvents) {
            int line = 0;
            for (int d = event.getStartDayIndex(); d < event.getStartDayIndex() + event.getDaysCnt(); d++) {
                if ((used[d] & 1L << line) != 0) {
                    line++;
                    d = event.getStartDayIndex() - 1;
                }
            }
            // A line is marked taken on every day of the span only after it fits all of them.
            for (int d = event.getStartDayIndex(); d < event.getStartDayIndex() + event.getDaysCnt(); d++) used[d] |= 1L << line;
            lines.add(line);
        }
        invalidate();
    }

    /**
     * Out-of-range indices and cells without an event list count as not listed, which ends spans
     * at the grid's edges.
     */
    private boolean isListed(int index, Event event) {
        return index >= 0 && index < days.size() && days.get(index).dayEvents != null && days.get(index).dayEvents.contains(event);
    }

    public void togglePrintMode() {
        isPrintMode = !isPrintMode;
        invalidate();
    }

    /** Index (0..41) of the cell under the given point, or -1 if outside the grid. */
    public int getDayIndexAt(float x, float y) {
        float top = headerHeight();
        // Points in the week-number column, the header or outside the view return -1.
        if (x < weekNumberWidth() || x >= getWidth() || y < top || y >= getHeight()) return -1;
        // The min clamps rounding at the right and bottom edges; with a 700-pixel width and no
        // week numbers each cell is 100 wide, so x = 250 falls in column 2.
        int col = Math.min(COLUMNS - 1, (int) ((x - weekNumberWidth()) / cellWidth()));
        int row = Math.min(ROWS - 1, (int) ((y - top) / cellHeight()));
        return row * COLUMNS + col;
    }

    private float headerHeight() {
        // One line of normal text with padding above and below.
        return normalTextSize + 2 * padding;
    }

    /** The column of week numbers left of the days, while the settings show them. */
    private float weekNumberWidth() {
        return showWeekNumbers ? normalTextSize * 2 : 0;
    }

    private float cellWidth() {
        return (getWidth() - weekNumberWidth()) / COLUMNS;
    }

    private float cellHeight() {
        return (getHeight() - headerHeight()) / ROWS;
    }

    private int baseTextColor() {
        return isPrintMode ? printTextColor : textColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = cellWidth();
        float cellHeight = cellHeight();
        float header = headerHeight();
        float weekNumberWidth = weekNumberWidth();

        textPaint.setColor(baseTextColor());
        // Letters are rotated so the first column shows dayLetters[start]; with start 1 the
        // columns read indices 1 to 6, then 0. The loop draws nothing if the array holds fewer
        // than seven letters.
        int start = firstDayOfWeek % 7;
        for (int i = 0; i < COLUMNS && dayLetters.length >= COLUMNS; i++) {
            canvas.drawText(dayLetters[(start + i) % 7], weekNumberWidth + cellWidth * (i + 0.5f), padding + normalTextSize, textPaint);
        }
        // ROWS + 1 and COLUMNS + 1 lines close the outer edges; the grid is drawn before the day
        // numbers so the numbers sit on top.
        if (showGrid) {
            fillPaint.setColor(getContext().getColor(R.color.divider_grey));
            for (int row = 0; row <= ROWS; row++) canvas.drawLine(weekNumberWidth, header + row * cellHeight, getWidth(), header + row * cellHeight, fillPaint);
            for (int col = 0; col <= COLUMNS; col++) canvas.drawLine(weekNumberWidth + col * cellWidth, header, weekNumberWidth + col * cellWidth, getHeight(), fillPaint);
        }

        for (int i = 0; i < Math.min(days.size(), ROWS * COLUMNS); i++) {
            DayMonthly day = days.get(i);
            float left = weekNumberWidth + (i % COLUMNS) * cellWidth;
            float top = header + (i / COLUMNS) * cellHeight;
            float centerX = left + cellWidth / 2f;
            float baseline = top + padding + normalTextSize;

            int color = baseTextColor();
            // Today's circle and the weekend colour are left out in print mode, which keeps the
            // plain print text colour.
            if (day.isToday && !isPrintMode) {
                fillPaint.setColor(primaryColor);
                canvas.drawCircle(centerX, baseline - normalTextSize * 0.35f, normalTextSize * 0.85f, fillPaint);
                color = unnamed.ColorUtils.getContrastColor(primaryColor);
            } else if (weekendsColor != 0 && day.isWeekend && !isPrintMode) {
                color = weekendsColor;
            }
            textPaint.setColor(color);
            // Cells outside the month get half of the colour's alpha; the next setColor restores
            // full alpha.
            if (!day.isThisMonth) textPaint.setAlpha(Color.alpha(color) / 2);
            canvas.drawText(String.valueOf(day.value), centerX, baseline, textPaint);
            // The i + 3 check avoids reading past a days list shorter than the row.
            if (showWeekNumbers && i % COLUMNS == 0 && i + 3 < days.size()) {
                // the row's week is the week of its middle day
                textPaint.setColor(baseTextColor());
                canvas.drawText(String.valueOf(days.get(i + 3).weekOfYear), weekNumberWidth / 2f, baseline, textPaint);
            }
        }
        // Bars are drawn last so they cover the grid lines.
        if (addEvents) drawEvents(canvas, header, cellWidth, cellHeight);
    }

    /** Each span as one bar on its line, cut at the end of a week row and carried on in the next. */
    private void drawEvents(Canvas canvas, float header, float cellWidth, float cellHeight) {
        Paint.FontMetrics fm = eventTextPaint.getFontMetrics();
        // A line's height is the event text height plus padding.
        float rowHeight = (fm.descent - fm.ascent) + padding;
        float gap = padding / 4f;
        for (int n = 0; n < allEvents.size(); n++) {
            MonthViewEvent event = allEvents.get(n);
            // end is clamped to cell 41, so spans running past the grid stop at its last cell.
            int end = Math.min(event.getStartDayIndex() + event.getDaysCnt(), ROWS * COLUMNS) - 1;
            // Each pass covers the part of the span inside one week row, and first then moves to
            // the next row's start; a 4-day span starting at cell 5 is drawn as cells 5-6, then
            // 7-8.
            for (int first = event.getStartDayIndex(); first <= end; first = first / COLUMNS * COLUMNS + COLUMNS) {
                int last = Math.min(end, first / COLUMNS * COLUMNS + COLUMNS - 1);
                float top = header + (first / COLUMNS) * cellHeight;
                // Bars start below the day number and stack downward by the span's line.
                float y = top + padding * 3 + normalTextSize + lines.get(n) * rowHeight;
                // A segment whose line does not fit in the cell is skipped rather than shrunk; the
                // span's segments in other rows are still tried.
                if (y + rowHeight > top + cellHeight) continue;
                // Colour 0 falls back to the theme's primary colour.
                int color = event.getColor() == 0 ? primaryColor : event.getColor();
                rect.set(weekNumberWidth() + (first % COLUMNS) * cellWidth + gap, y,
                        weekNumberWidth() + (last % COLUMNS + 1) * cellWidth - gap, y + rowHeight - gap);
                fillPaint.setColor(color);
                canvas.drawRoundRect(rect, padding / 2f, padding / 2f, fillPaint);

                // Titles use the bar colour's contrast colour, or the print text colour in print
                // mode.
                eventTextPaint.setColor(isPrintMode ? printTextColor : unnamed.ColorUtils.getContrastColor(color));
                canvas.save();
                // Clipping to the bar cuts long titles at its edge; restore removes the clip
                // before the next bar.
                canvas.clipRect(rect);
                String title = event.getTitle() == null ? "" : event.getTitle();
                // Subtracting half of ascent plus descent centres the text vertically on the bar.
                canvas.drawText(title, rect.left + gap * 2, rect.centerY() - (fm.ascent + fm.descent) / 2f, eventTextPaint);
                canvas.restore();
            }
        }
    }
}
