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

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.ColorUtils;
import unnamed.ConfigProvider;

/** Draws a 6x7 month grid with a weekday-letter header row and per-day event bars. */
public final class MonthView extends View {
    /** Read by ModelMapper's month view cases, which only need the class loaded. */
    public static int staticInitMarker;
    private static final int COLUMNS = 7;
    private static final int ROWS = 6;
    private static final Comparator<Event> EVENT_ORDER = Comparator
            .comparing((Event e) -> !e.isAllDay())
            .thenComparingLong(Event::getStartTS)
            .thenComparing(e -> e.getTitle() == null ? "" : e.getTitle());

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

    int firstDayOfWeek;
    /** The weekend days' colour while the settings highlight weekends, else 0. */
    private final int weekendsColor;
    private ArrayList<DayMonthly> days = new ArrayList<>();
    private final List<List<Event>> sortedEvents = new ArrayList<>();
    private boolean addEvents = true;
    private boolean isPrintMode;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dayLetters = getResources().getStringArray(R.array.week_day_letters);
        firstDayOfWeek = ConfigProvider.getConfig(context).getFirstDayOfWeek();
        weekendsColor = ConfigProvider.getConfig(context).getHighlightWeekends() ? ConfigProvider.getConfig(context).getHighlightWeekendsColor() : 0;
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
        sortedEvents.clear();
        for (DayMonthly day : this.days) {
            List<Event> events = day.dayEvents == null ? new ArrayList<>() : new ArrayList<>(day.dayEvents);
            events.sort(EVENT_ORDER);
            sortedEvents.add(events);
        }
        invalidate();
    }

    public void togglePrintMode() {
        isPrintMode = !isPrintMode;
        invalidate();
    }

    /** Index (0..41) of the cell under the given point, or -1 if outside the grid. */
    public int getDayIndexAt(float x, float y) {
        float top = headerHeight();
        if (x < 0 || x >= getWidth() || y < top || y >= getHeight()) return -1;
        int col = Math.min(COLUMNS - 1, (int) (x / cellWidth()));
        int row = Math.min(ROWS - 1, (int) ((y - top) / cellHeight()));
        return row * COLUMNS + col;
    }

    private float headerHeight() {
        return normalTextSize + 2 * padding;
    }

    private float cellWidth() {
        return getWidth() / (float) COLUMNS;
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

        textPaint.setColor(baseTextColor());
        int start = firstDayOfWeek % 7;
        for (int i = 0; i < COLUMNS && dayLetters.length >= COLUMNS; i++) {
            canvas.drawText(dayLetters[(start + i) % 7], cellWidth * (i + 0.5f), padding + normalTextSize, textPaint);
        }

        for (int i = 0; i < Math.min(days.size(), ROWS * COLUMNS); i++) {
            DayMonthly day = days.get(i);
            float left = (i % COLUMNS) * cellWidth;
            float top = header + (i / COLUMNS) * cellHeight;
            float centerX = left + cellWidth / 2f;
            float baseline = top + padding + normalTextSize;

            int color = baseTextColor();
            if (day.isToday && !isPrintMode) {
                fillPaint.setColor(primaryColor);
                canvas.drawCircle(centerX, baseline - normalTextSize * 0.35f, normalTextSize * 0.85f, fillPaint);
                color = contrastColor(primaryColor);
            } else if (weekendsColor != 0 && day.isWeekend && !isPrintMode) {
                color = weekendsColor;
            }
            textPaint.setColor(color);
            if (!day.isThisMonth) textPaint.setAlpha(Color.alpha(color) / 2);
            canvas.drawText(String.valueOf(day.value), centerX, baseline, textPaint);

            if (addEvents && i < sortedEvents.size()) {
                drawEvents(canvas, sortedEvents.get(i), left, baseline + padding * 2, cellWidth, top + cellHeight);
            }
        }
    }

    private void drawEvents(Canvas canvas, List<Event> events, float left, float y, float width, float bottom) {
        Paint.FontMetrics fm = eventTextPaint.getFontMetrics();
        float rowHeight = (fm.descent - fm.ascent) + padding;
        float gap = padding / 4f;
        for (Event event : events) {
            if (y + rowHeight > bottom) break;
            int color = event.getColor() == 0 ? primaryColor : event.getColor();
            rect.set(left + gap, y, left + width - gap, y + rowHeight - gap);
            fillPaint.setColor(color);
            canvas.drawRoundRect(rect, padding / 2f, padding / 2f, fillPaint);

            eventTextPaint.setColor(isPrintMode ? printTextColor : contrastColor(color));
            canvas.save();
            canvas.clipRect(rect);
            String title = event.getTitle() == null ? "" : event.getTitle();
            canvas.drawText(title, rect.left + gap * 2, rect.centerY() - (fm.ascent + fm.descent) / 2f, eventTextPaint);
            canvas.restore();
            y += rowHeight;
        }
    }

    private static int contrastColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5 ? Color.BLACK : Color.WHITE;
    }
}
