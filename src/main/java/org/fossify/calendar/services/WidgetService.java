package org.fossify.calendar.services;

import android.content.Intent;
import android.widget.RemoteViewsService;

import org.fossify.calendar.adapters.EventListWidgetAdapter;

/** Serves the rows of an event list widget to the launcher. */
public final class WidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new EventListWidgetAdapter(getApplicationContext(), intent);
    }
}
