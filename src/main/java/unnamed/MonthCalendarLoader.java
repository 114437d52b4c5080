/*
 * Builds a 42-cell month grid around a target date and hands it to an EventsListener, optionally
 * with events attached to each day. setTargetDate must run first, because every other method reads
 * the date through getTargetDate. It also asks EventSaver for events in a window around that date,
 * passing a LoaderCallback that holds this loader. loadMonthGrid lays out the cells. When
 * eventsOnly is true, it spreads the public events list over the day codes each event spans before
 * notifying the presenter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.HashMap;

import org.fossify.calendar.R;
import org.fossify.calendar.models.DayMonthly;
import org.fossify.calendar.models.Event;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class MonthCalendarLoader {
    /**
     * Stays null until setTargetDate runs; reading it through getTargetDate before then throws.
     */
    public DateTime mTargetDate;

    public ArrayList<Event> events;

    public final Context context;
    public final EventsListener presenter;
    /**
     * Captured once at construction as YYYYMMdd, so a loader that outlives midnight still marks
     * the earlier day as today.
     */
    public final String today;

    public MonthCalendarLoader(EventsListener presenter, Context context) {
        super();
        this.presenter = presenter;
        this.context = context;
        DateTime date = new DateTime();
        String format = date.toString("YYYYMMdd");

        this.today = format;
        this.events = new ArrayList<>();
    }

    public final void setTargetDate(DateTime targetDate) {
        this.mTargetDate = targetDate;
        // Load events from a week before the month start up to the end of the 6-week grid
        DateTime fromDate = this.getTargetDate().minusDays(7);
        long startTS = MathUtils.toSeconds(fromDate);
        // Both bounds are offsets from the target date itself, not from the first of its month; a
        // target of the 15th starts the window on the 8th.
        DateTime toDate = this.getTargetDate().plusDays(43);
        long endTS = MathUtils.toSeconds(toDate);
        EventSaver eventsHelper = new EventSaver(this.context);
        LoaderCallback callback = new LoaderCallback(this, (byte) 7);
        EventSaver.getEventsDefault(eventsHelper, startTS, endTS, 0L, null, callback, 28);
    }

    public final DateTime getTargetDate() {
        DateTime targetDate = this.mTargetDate;
        if (targetDate == null) {
            CommonUtils.throwUninitializedProperty("mTargetDate");
            // The helper reports the missing value; throw null guarantees that control never
            // returns a null date even if the helper does not throw.
            throw null;
        }

        return targetDate;
    }

    public final String getMonthTitle() {
        int monthOfYear = this.getTargetDate().getMonthOfYear();
        Resources resources = this.context.getResources();
        String[] months = resources.getStringArray(R.array.months);

        // Joda months run 1 to 12, so March (3) reads index 2 of the months array.
        String currMonthStr = months[monthOfYear - 1];
        DateTime targetDate = this.getTargetDate();
        String targetYear = targetDate.toString("YYYY");
        DateTime date = new DateTime();
        String currYear = date.toString("YYYY");
        // Show the year only when it differs from the current one
        if (!CommonUtils.areEqual(targetYear, currYear)) {
            currMonthStr = currMonthStr + " " + targetYear;
        }

        return currMonthStr;
    }

    public final void loadMonthGrid(boolean eventsOnly) {
        // 6 weeks x 7 days
        ArrayList<DayMonthly> monthDays = new ArrayList<>(42);
        DateTime firstDayOfMonth = this.getTargetDate().withDayOfMonth(1);
        // The value is the number of leading cells filled from the previous month.
        int firstDow = ConfigProvider.getFirstDayOffset(this.context, firstDayOfMonth);
        int maxDays = this.getTargetDate().dayOfMonth().getMaximumValue();
        // This is the previous-month day shown in cell 0; for example, a 31-day previous month
        // with firstDow 3 gives 29, so cells 0 to 2 show 29, 30 and 31.
        int day = this.getTargetDate().minusMonths(1).dayOfMonth().getMaximumValue() - firstDow + 1;
        boolean currentlyOnPreviousMonth = false;
        DateTime monthBeingProcessed = this.getTargetDate();

        for (int index = 0; index < 42; ++index) {
            // The flag ends up true only for cells in the target month and false for the leading
            // and trailing cells.
            if (index < firstDow) {
                // The month is moved to day 1 before stepping back, so the arithmetic starts from
                // a day that exists in both months.
                monthBeingProcessed = this.getTargetDate().withDayOfMonth(1).minusMonths(1);
                currentlyOnPreviousMonth = false;
            } else if (index == firstDow) {
                currentlyOnPreviousMonth = true;
                monthBeingProcessed = this.getTargetDate();
                day = 1;
            } else if (day == maxDays + 1) {
                day = 1;
                currentlyOnPreviousMonth = false;
                monthBeingProcessed = this.getTargetDate().withDayOfMonth(1).plusMonths(1);
            }

            // The day is clamped to the length of the processed month before the today check
            // builds a date from it.
            int safeDay = Math.min(day, monthBeingProcessed.dayOfMonth().getMaximumValue());
            DateTime safeDate = monthBeingProcessed.withDayOfMonth(safeDay);
            boolean isToday = CommonUtils.areEqual(safeDate.toString("YYYYMMdd"), this.today);
            DateTime dayDate = monthBeingProcessed.withDayOfMonth(day);
            String dayCode = dayDate.toString("YYYYMMdd");
            int weekOfYear = dayDate.getWeekOfWeekyear();
            // Weekend status is worked out from the cell index, not from the date.
            DayMonthly dayMonthly = new DayMonthly(day, currentlyOnPreviousMonth, isToday, dayCode, weekOfYear, new ArrayList<>(), index, ConfigProvider.isWeekendIndex(this.context, index));
            monthDays.add(dayMonthly);
            ++day;
        }

        if (eventsOnly) {
            HashMap<String, ArrayList<Event>> dayCodeToEventsMap = new HashMap<>();
            for (Event it : this.events) {
                long startTS = it.getStartTS();
                // Timestamps are in seconds, scaled to milliseconds and placed in the device's
                // default time zone.
                DateTime startDateTime = new DateTime(startTS * 1000L, DateTimeZone.getDefault());
                long endTS = it.getEndTS();
                DateTime endDateTime = new DateTime(endTS * 1000L, DateTimeZone.getDefault());
                String endDayCode = endDateTime.toString("YYYYMMdd");

                String startDayCode = startDateTime.toString("YYYYMMdd");
                ArrayList<Event> eventsOnThisDay = dayCodeToEventsMap.get(startDayCode);
                if (eventsOnThisDay == null) {
                    eventsOnThisDay = new ArrayList<>();
                }

                eventsOnThisDay.add(it);
                dayCodeToEventsMap.put(startDayCode, eventsOnThisDay);

                // Add the event to every following day it spans
                while (!CommonUtils.areEqual(startDateTime.toString("YYYYMMdd"), endDayCode)) {
                    // For example, an event from the 10th at 22:00 to the 12th at 01:00 is listed
                    // under the 10th, 11th and 12th.
                    startDateTime = startDateTime.plusDays(1);
                    String currCode = startDateTime.toString("YYYYMMdd");
                    ArrayList<Event> eventsOnCurrDay = dayCodeToEventsMap.get(currCode);
                    if (eventsOnCurrDay == null) {
                        eventsOnCurrDay = new ArrayList<>();
                    }

                    eventsOnCurrDay.add(it);
                    dayCodeToEventsMap.put(currCode, eventsOnCurrDay);
                }
            }

            ArrayList<DayMonthly> daysWithEvents = new ArrayList<>();
            for (DayMonthly dayMonthly : monthDays) {
                // Only grid cells whose day code has events are kept; events on days outside the
                // grid are dropped.
                if (dayCodeToEventsMap.keySet().contains(dayMonthly.getCode())) {
                    daysWithEvents.add(dayMonthly);
                }
            }

            for (DayMonthly dayMonthly : daysWithEvents) {
                ArrayList<Event> dayEvents = dayCodeToEventsMap.get(dayMonthly.getCode());
                dayMonthly.setDayEvents(dayEvents);
            }

            String monthTitle = this.getMonthTitle();
            DateTime targetDate = this.getTargetDate();
            // The true flag marks a grid that carries events; on the other path every cell keeps
            // the empty list it was built with.
            this.presenter.onEventsChanged(this.context, monthTitle, monthDays, true, targetDate);
            return;
        }

        String monthTitle = this.getMonthTitle();
        DateTime targetDate = this.getTargetDate();
        this.presenter.onEventsChanged(this.context, monthTitle, monthDays, false, targetDate);
    }

}
