package org.fossify.calendar.activities;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import kotlin.Unit;

import org.fossify.calendar.R;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.commons.views.MyRecyclerView;

import unnamed.CalendarActivity;
import unnamed.CalendarsAdapter;
import unnamed.ConfigProvider;
import unnamed.EditCalendarDialog;
import unnamed.Notifier;

/**
 * Lists the calendars with their colours: the menu adds one, a tap edits one, a long tap selects
 * calendars to edit or delete (CalendarsAdapter).
 */
public final class ManageCalendarsActivity extends CalendarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_calendars);
        MaterialToolbar toolbar = findViewById(R.id.manage_calendars_toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.inflateMenu(R.menu.menu_manage_calendars);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.add_calendar) {
                showCalendarDialog(null);
                return true;
            }
            return false;
        });
        loadCalendars();
    }

    /** Reads the calendars off the main thread and lists them. */
    public final void loadCalendars() {
        Notifier.post(() -> {
            ArrayList<CalendarEntity> calendars = ConfigProvider.getEventsDao(this).getCalendars();
            runOnUiThread(() -> {
                MyRecyclerView list = findViewById(R.id.manage_calendars_list);
                list.setAdapter(new CalendarsAdapter(this, calendars, this, list, calendar -> {
                    showCalendarDialog((CalendarEntity) calendar);
                    return Unit.INSTANCE;
                }));
            });
            return Unit.INSTANCE;
        });
    }

    /** Adds a calendar (null) or edits one; the list is read again once it is stored. */
    public final void showCalendarDialog(CalendarEntity calendar) {
        new EditCalendarDialog(this, calendar, saved -> {
            loadCalendars();
            return Unit.INSTANCE;
        });
    }
}
