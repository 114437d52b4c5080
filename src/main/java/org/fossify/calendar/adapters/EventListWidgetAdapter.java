package org.fossify.calendar.adapters;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.fossify.calendar.R;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.ListEvent;
import org.fossify.calendar.models.ListSectionDay;
import org.fossify.calendar.models.Widget;
import org.joda.time.DateTime;

import unnamed.CommonUtils;
import unnamed.ConfigProvider;
import unnamed.EventSaver;

/**
 * The rows of an event list widget (the "appWidgetId" extra): the events of its period from now,
 * each day's under a header of that day, in the widget's text colour. A tap on an event fills the
 * widget's template intent with the event's id and occurrence.
 */
public final class EventListWidgetAdapter implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final int widgetId;
    /** The configure screen's preview gives the period chosen ("event_span") and the text colour ("text_color"). */
    private final Intent intent;
    private ArrayList<Object> items = new ArrayList<>();

    public EventListWidgetAdapter(Context context, Intent intent) {
        this.context = context;
        this.widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        this.intent = intent;
    }

    /** The widget's period in seconds: its stored one, else the one last chosen; -1 is the rest of today. */
    public static int getPeriod(Context context, int widgetId) {
        Widget widget = ConfigProvider.getWidgetsDao(context).getWidgetWithWidgetId(widgetId);
        return widget != null ? widget.period : ConfigProvider.getConfig(context).prefs.getInt("last_used_event_span", EventSaver.MONTH);
    }

    @Override
    public void onCreate() {
    }

    /** Reads the events from now to the end of the period through the events helper. */
    @Override
    public void onDataSetChanged() {
        int period = intent.getIntExtra("event_span", getPeriod(context, widgetId));
        long fromTS = System.currentTimeMillis() / 1000L;
        long toTS = period == -1 ? new DateTime().withTimeAtStartOfDay().plusDays(1).getMillis() / 1000L - 1 : fromTS + period;
        ArrayList<Event> events = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        new EventSaver(context).getEvents(fromTS, toTS, -1L, true, "", result -> {
            events.addAll((ArrayList<Event>) result);
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        items = ConfigProvider.buildListItems(context, events, true, false);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        int textColor = intent.getIntExtra("text_color", ConfigProvider.getConfig(context).getWidgetTextColor());
        Object item = items.get(position);
        if (item instanceof ListSectionDay) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.event_list_section_day);
            views.setTextViewText(R.id.event_section_title, ((ListSectionDay) item).title);
            views.setTextColor(R.id.event_section_title, textColor);
            return views;
        }
        ListEvent event = (ListEvent) item;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.event_list_item_widget);
        views.setInt(R.id.event_item_color_bar, "setBackgroundColor", event.color);
        views.setTextViewText(R.id.event_item_title, event.title);
        String pattern = ConfigProvider.getConfig(context).getUse24HourFormat() ? "HH:mm" : "h:mm a";
        views.setTextViewText(R.id.event_item_time, event.isAllDay ? context.getString(R.string.all_day)
                : new DateTime(event.startTS * 1000L).toString(pattern) + (event.isTask ? "" : " – " + new DateTime(event.endTS * 1000L).toString(pattern)));
        views.setTextViewTextSize(R.id.event_item_title, android.util.TypedValue.COMPLEX_UNIT_PX, CommonUtils.getTextSize(context));
        views.setTextColor(R.id.event_item_title, textColor);
        views.setTextColor(R.id.event_item_time, textColor);
        Intent fillIn = new Intent();
        fillIn.putExtra("event_id", event.id);
        fillIn.putExtra("event_occurrence_ts", event.startTS);
        views.setOnClickFillInIntent(R.id.widget_event_item_holder, fillIn);
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
