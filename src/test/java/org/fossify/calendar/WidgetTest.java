/*
 * Robolectric tests of the event-list widget, driven as a launcher would drive it. addWidget
 * registers a MyWidgetListProvider widget through the shadow AppWidgetManager, opens its configure
 * screen with the new id and replays click and type steps there. rows and texts then read back
 * what the widget's list adapter shows. Each test stores events through
 * MainActivityTest.storeEvent before adding the widget, and calls Start.settle after a change
 * before reading the views again.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.activities.WidgetListConfigureActivity;
import org.fossify.calendar.helpers.MyWidgetListProvider;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.ConfigProvider;
import unnamed.EventsDatabase;
import unnamed.SqliteStatement;
import unnamed.DayCodes;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {
    /** Adds the widget as a launcher does, runs the steps on its configure screen and returns its id. */
    static int addWidget(String... steps) throws Exception {
        // The launcher's host puts each update into a new host view.
        host().setAlwaysRecreateViewsDuringUpdate(true);
        // Gives the new widget's id, which the configure screen reads from EXTRA_APPWIDGET_ID to
        // know which widget it sets up.
        int widgetId = host().createWidget(MyWidgetListProvider.class, R.layout.widget_event_list);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetListConfigureActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // setup() takes the activity through create, start and resume, so its views exist before
        // any step clicks them.
        Activity activity = Robolectric.buildActivity(WidgetListConfigureActivity.class, intent).setup().get();
        Start.settle();
        for (String step : steps) {
            // Steps run in order as strings such as "click:config_save" or "type:edit=#112233";
            // each test ends with config_save so the choices are stored.
            Start.runStep(activity, step);
        }
        return widgetId;
    }

    static ShadowAppWidgetManager host() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    static ListView list(int widgetId) {
        // With views recreated on every update, getViewFor gives the latest host view, so callers
        // fetch it again after an update instead of keeping an old one.
        return host().getViewFor(widgetId).findViewById(R.id.widget_event_list);
    }

    /** The texts of the widget's rows, a row's texts joined by " | ". */
    static List<String> rows(int widgetId) {
        ListView list = list(widgetId);
        List<String> rows = new ArrayList<>();
        // A list with no adapter yet gives an empty result instead of a NullPointerException; a
        // null convertView makes getView build a fresh row each time.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add(String.join(" | ", texts(list.getAdapter().getView(i, null, list))));
        }
        return rows;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only visible, non-empty TextViews count, so hidden or blank fields add no empty parts: a
        // title "Dentist" and a time "10:00 – 11:00" give "Dentist | 10:00 – 11:00".
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first, a view's own text before its children's, so the parts follow the
                // layout's order.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static String day(DateTime time) {
        // The day header's text: the weekday's name, a comma, then the DayCodes label of the day's
        // code.
        return time.dayOfWeek().getAsText() + ", " + DayCodes.getDateLabel(RuntimeEnvironment.getApplication(), time.toString("YYYYMMdd"));
    }

    @Test
    public void configuredWidgetListsThePeriodsEventsByDayAndOpensThem() throws Exception {
        // Tomorrow at 10:00, so Dentist and Lunch share a day, Concert falls 3 days on inside one
        // week, and Holiday, 20 days on, falls outside it.
        DateTime soon = new DateTime().plusDays(1).withTime(10, 0, 0, 0);
        MainActivityTest.storeEvent("Dentist", soon);
        MainActivityTest.storeEvent("Lunch", soon.plusHours(3));
        MainActivityTest.storeEvent("Concert", soon.plusDays(3));
        MainActivityTest.storeEvent("Holiday", soon.plusDays(20));
        // Set before the widget is built so row times read 13:00 rather than a 12-hour form.
        ConfigProvider.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("use_24_hour_format", true).commit();
        int widgetId = addWidget("click:period_picker_holder", "click:1 week", "click:config_save");

        // Each day gives a header row and then its events; the expected times give each event one
        // hour.
        assertEquals(List.of(day(soon), "Dentist | 10:00 – 11:00", "Lunch | 13:00 – 14:00", day(soon.plusDays(3)),
                "Concert | 10:00 – 11:00"), rows(widgetId));

        View widget = host().getViewFor(widgetId);
        // A ListView has no child views until it is laid out, so without measure and layout
        // getChildAt(1) would be null.
        widget.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, 1080, 1920);
        ListView list = widget.findViewById(R.id.widget_event_list);
        // Position 1 is the Dentist row, since position 0 is the day's header.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EventActivity.class.getName(), opened.getComponent().getClassName());
        // The occurrence time travels in seconds: soon's milliseconds divided by 1000.
        assertEquals(soon.getMillis() / 1000, opened.getLongExtra("event_occurrence_ts", 0));
        assertTrue(opened.getLongExtra("event_id", 0) > 0);

        ConfigProvider.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putInt("list_widget_view_to_open", 3).commit();
        ConfigProvider.updateWidgets(RuntimeEnvironment.getApplication(), false);
        Start.settle();
        // The update made a new host view, so the header is looked up again rather than taken from
        // the earlier widget view.
        host().getViewFor(widgetId).findViewById(R.id.widget_header).performClick();
        Intent header = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), header.getComponent().getClassName());
        assertEquals(3, header.getIntExtra("view_to_open", 0));
    }

    @Test
    public void thePeriodBoundsTheEvents() throws Exception {
        DateTime now = new DateTime();
        MainActivityTest.storeEvent("Over", now.minusHours(2));
        MainActivityTest.storeEvent("Inside", now.plusDays(1));
        MainActivityTest.storeEvent("Beyond", now.plusDays(3));
        // The custom period of 2 is stored as 2 × 86400 = 172800 seconds, which the next line
        // checks.
        int widgetId = addWidget("click:period_picker_holder", "click:Within the next…", "type:dialog_custom_period_value=2",
                "click:OK", "click:config_save");
        assertEquals(2 * 86400, ConfigProvider.getWidgetsDao(RuntimeEnvironment.getApplication()).getWidgetWithWidgetId(widgetId).period);
        List<String> rows = rows(widgetId);
        // Over lies in the past and Beyond past the two days, so only Inside's day header and
        // Inside itself remain.
        assertEquals(2, rows.size());
        assertTrue(rows.get(1).startsWith("Inside"));
    }

    @Test
    public void theChosenColoursAndHeaderAreKept() throws Exception {
        MainActivityTest.storeEvent("Dentist", new DateTime().plusDays(1));
        int widgetId = addWidget("click:config_bg_color", "type:edit=#112233", "click:OK", "click:config_text_color",
                "type:edit=#445566", "click:OK", "click:show_header_holder", "click:config_save");
        View widget = host().getViewFor(widgetId);
        int background = ((ColorDrawable) widget.getBackground()).getColor();
        // The low 24 bits must match the chosen colour, while the whole value, alpha included,
        // must equal what the config stored.
        assertEquals(0x112233, background & 0xFFFFFF);
        assertEquals(ConfigProvider.getConfig(RuntimeEnvironment.getApplication()).getWidgetBgColor(), background);
        // Row 1 is Dentist's row after its day header; the chosen text colour comes back opaque.
        assertEquals(0xFF445566, ((TextView) list(widgetId).getAdapter().getView(1, null, list(widgetId))
                .findViewById(R.id.event_item_title)).getCurrentTextColor());
        // Clicking show_header_holder switched the header off, so it is GONE.
        assertEquals(View.GONE, widget.findViewById(R.id.widget_header).getVisibility());
    }

    @Test
    public void aDeletedEventLeavesTheWidget() throws Exception {
        MainActivityTest.storeEvent("Dentist", new DateTime().plusDays(1));
        MainActivityTest.storeEvent("Concert", new DateTime().plusDays(2));
        int widgetId = addWidget("click:config_save");
        // Dentist and Concert fall on different days, so each brings a header and a row: 4 rows.
        assertEquals(4, rows(widgetId).size());
        long id;
        try (SqliteStatement query = EventsDatabase.getInstance(RuntimeEnvironment.getApplication()).prepare(
                "SELECT id FROM events WHERE title = ?")) {
            query.bindText(1, "Dentist");
            query.step();
            id = query.getLong(0);
        }
        // After the deletion and Start.settle only Concert's header and row are left.
        ConfigProvider.getEventsHelper(RuntimeEnvironment.getApplication()).deleteEvents(Collections.singletonList(id), false, false);
        Start.settle();
        assertEquals(2, rows(widgetId).size());
        assertTrue(rows(widgetId).get(1).startsWith("Concert"));
    }
}
