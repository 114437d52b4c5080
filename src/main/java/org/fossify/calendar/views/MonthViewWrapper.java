/*
 * Wraps a MonthView that fills the frame and turns a single tap on it into a callback with the
 * tapped day. A GestureDetector receives every touch; on a single tap it maps the point into the
 * MonthView's coordinates and asks it for the day index there. That index selects an item of the
 * list last passed to updateDays, so no callback fires until updateDays has supplied dayClick.
 */
package org.fossify.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.fossify.calendar.models.DayMonthly;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hosts a {@link MonthView} and turns single taps into day-click callbacks. */
public final class MonthViewWrapper extends FrameLayout {
    private final MonthView monthView;
    private final GestureDetector gestureDetector;
    private ArrayList<DayMonthly> days = new ArrayList<>();
    private Function1<DayMonthly, Unit> dayClick;

    public MonthViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = new MonthView(context, attrs);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes onTouchEvent return true, so the rest of the
                // gesture reaches the detector and a tap can be recognised.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performClick();
                // Subtracting the child's left and top turns wrapper coordinates into MonthView
                // coordinates, which getDayIndexAt expects.
                handleTap(e.getX() - monthView.getLeft(), e.getY() - monthView.getTop());
                return true;
            }
        });
    }

    public void updateDays(ArrayList<DayMonthly> days, boolean addEvents, Function1<DayMonthly, Unit> dayClick) {
        // A null list becomes empty, so the later size check in handleTap needs no null test.
        this.days = days == null ? new ArrayList<>() : days;
        this.dayClick = dayClick;
        monthView.updateDays(this.days, addEvents);
    }

    public void toggleMode() {
        monthView.togglePrintMode();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void handleTap(float x, float y) {
        int index = monthView.getDayIndexAt(x, y);
        // An index outside the list, such as a negative one, is ignored.
        if (dayClick != null && index >= 0 && index < days.size()) {
            dayClick.invoke(days.get(index));
        }
    }
}
