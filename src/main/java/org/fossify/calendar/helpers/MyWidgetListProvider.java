/*
 * Builds and refreshes the event list home-screen widget. onUpdate rebuilds the RemoteViews of
 * each given widget id through getRemoteViews and hands them to the AppWidgetManager, while
 * onDeleted removes the deleted ids from the widgets table; both run their work through
 * Notifier.post. getRemoteViews combines the widget's stored row with the shared config. It wires
 * the header and row taps and attaches the rows, either inline on API 31 and up or through
 * WidgetService on older platforms.
 */
package org.fossify.calendar.helpers;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.adapters.EventListWidgetAdapter;
import org.fossify.calendar.models.Widget;
import org.fossify.calendar.services.WidgetService;

import unnamed.CalendarConfig;
import unnamed.ConfigProvider;
import unnamed.Notifier;

/**
 * The event list home-screen widget: its header (when shown) opens the app in the view chosen in
 * the settings, its list shows the events of its period (EventListWidgetAdapter) on the widget
 * background colour, and a tap on an event opens it.
 */
public final class MyWidgetListProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Notifier.post(() -> {
            for (int widgetId : appWidgetIds) {
                appWidgetManager.updateAppWidget(widgetId, getRemoteViews(context, widgetId));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Notifier.post(() -> {
            // Drops the stored rows of the removed widgets, so those ids no longer carry a saved
            // period or header setting.
            ConfigProvider.getWidgetsDao(context).deleteWidgetIds(appWidgetIds);
            return kotlin.Unit.INSTANCE;
        });
    }

    private RemoteViews getRemoteViews(Context context, int widgetId) {
        CalendarConfig config = ConfigProvider.getConfig(context);
        Widget widget = ConfigProvider.getWidgetsDao(context).getWidgetWithWidgetId(widgetId);
        // A widget id with no stored row takes the last-used header setting, which is shown by
        // default.
        boolean showHeader = widget != null ? widget.header : config.prefs.getBoolean("last_used_show_widget_header", true);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_event_list);
        // The background and text colours come from the shared config rather than the widget's
        // row, so every list widget shows the same colours.
        views.setInt(R.id.widget_event_list_holder, "setBackgroundColor", config.getWidgetBgColor());
        views.setTextColor(R.id.widget_header_title, config.getWidgetTextColor());
        views.setTextColor(R.id.widget_event_list_empty, config.getWidgetTextColor());
        views.setViewVisibility(R.id.widget_header, showHeader ? View.VISIBLE : View.GONE);

        Intent open = new Intent(context, MainActivity.class);
        open.putExtra("view_to_open", config.prefs.getInt("list_widget_view_to_open", CalendarConfig.DAILY_VIEW));
        // The widget id as request code keeps each widget's PendingIntent apart, and
        // FLAG_UPDATE_CURRENT refreshes its view_to_open extra when that setting changes.
        views.setOnClickPendingIntent(R.id.widget_header, PendingIntent.getActivity(context, widgetId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // The template must be mutable because each row's fill-in intent, carrying event_id and
        // event_occurrence_ts from EventListWidgetAdapter, is merged into it at tap time; an
        // immutable template would not take those extras.
        views.setPendingIntentTemplate(R.id.widget_event_list, PendingIntent.getActivity(context, widgetId,
                new Intent(context, EventActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));

        Intent rows = new Intent(context, WidgetService.class);
        rows.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // Intent equality ignores extras, so putting the intent's own URI into its data makes each
        // widget id's intent distinct; without it the host could bind every widget to one factory.
        rows.setData(Uri.parse(rows.toUri(Intent.URI_INTENT_SCHEME)));
        if (Build.VERSION.SDK_INT >= 31) {
            // The rows go with the update itself.
            EventListWidgetAdapter adapter = new EventListWidgetAdapter(context, rows);
            // onDataSetChanged waits until the events have been read, so the items below are
            // complete before the update is sent.
            adapter.onDataSetChanged();
            // Two view types match EventListWidgetAdapter.getViewTypeCount: day headers and event
            // rows.
            RemoteViews.RemoteCollectionItems.Builder items = new RemoteViews.RemoteCollectionItems.Builder().setViewTypeCount(2);
            for (int i = 0; i < adapter.getCount(); i++) {
                items.addItem(adapter.getItemId(i), adapter.getViewAt(i));
            }
            views.setRemoteAdapter(R.id.widget_event_list, items.build());
        } else {
            // Older platforms fetch the rows from WidgetService, and
            // notifyAppWidgetViewDataChanged makes the host ask its factory to reload them.
            views.setRemoteAdapter(R.id.widget_event_list, rows);
            AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetId, R.id.widget_event_list);
        }
        // The empty label shows whenever the list has no items, for example a period with no
        // events.
        views.setEmptyView(R.id.widget_event_list, R.id.widget_event_list_empty);
        return views;
    }
}
