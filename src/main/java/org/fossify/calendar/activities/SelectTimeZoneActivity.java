/*
 * Builds a list of every time zone id Joda-Time knows, each titled with its offset from GMT at
 * this moment, and shows it through TimeZonesAdapter. onCreate fills allTimeZones once and hands
 * the adapter a copy. On each keystroke, searchQueryChanged filters allTimeZones and swaps the
 * adapter's list, so allTimeZones always stays the full, unfiltered source.
 */
package org.fossify.calendar.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Locale;

import org.fossify.calendar.R;
import org.fossify.calendar.models.MyTimeZone;
import org.joda.time.DateTimeZone;

import unnamed.TimeZoneClickListener;
import unnamed.TimeZonesAdapter;

/**
 * Lists the time zones (title "Region/City (GMT+hh:mm)", and the zone id), filtered by the search
 * text; the one of the "current_time_zone" extra comes first. A tap returns the picked zone.
 */
public final class SelectTimeZoneActivity extends unnamed.CalendarActivity {
    /**
     * The full list in load order, with the current zone at index 0; filtering reads it but never
     * changes it.
     */
    public final ArrayList<MyTimeZone> allTimeZones = new ArrayList<>();
    /**
     * Assigned in onCreate before the search listener is attached, so searchQueryChanged always
     * finds it set.
     */
    public TimeZonesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_time_zone);
        MaterialToolbar toolbar = findViewById(R.id.select_time_zone_toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        String current = getIntent().getStringExtra("current_time_zone");
        long now = System.currentTimeMillis();
        for (String id : DateTimeZone.getAvailableIDs()) {
            // getOffset returns milliseconds at this instant, daylight saving included; dividing
            // by 60000 gives whole minutes, e.g. 19800000 ms becomes 330.
            int offset = DateTimeZone.forID(id).getOffset(now) / 60000;
            // The sign and the absolute minutes are formatted separately so that negative offsets
            // read correctly: -330 gives GMT-05:30, 330 gives GMT+05:30 and 0 gives GMT+00:00.
            String shift = String.format(Locale.US, "GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60);
            MyTimeZone timeZone = new MyTimeZone(id + " (" + shift + ")", id);
            // With no extra, current is null and equals returns false, so every zone keeps the
            // library's order.
            if (id.equals(current)) {
                allTimeZones.add(0, timeZone);
            } else {
                allTimeZones.add(timeZone);
            }
        }
        RecyclerView list = findViewById(R.id.select_time_zone_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets its own copy, so replacing adapter.timeZones later never touches
        // allTimeZones.
        adapter = new TimeZonesAdapter(this, new ArrayList(allTimeZones), new TimeZoneClickListener(this));
        list.setAdapter(adapter);
        EditText search = findViewById(R.id.select_time_zone_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every change and always starts from allTimeZones, so deleting
                // characters widens the result again.
                searchQueryChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Shows the zones whose title contains the text, ignoring case. */
    public final void searchQueryChanged(String text) {
        // Trimming and lowercasing with Locale.ROOT make the match ignore surrounding spaces and
        // case, whatever the device language; e.g. " europe" matches "Europe/Paris (GMT+01:00)".
        String query = text.trim().toLowerCase(Locale.ROOT);
        ArrayList<MyTimeZone> found = new ArrayList<>();
        for (MyTimeZone timeZone : allTimeZones) {
            if (timeZone.getTitle().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(timeZone);
            }
        }
        // Matches keep the order of allTimeZones, so the current zone stays first whenever it
        // matches; notifyDataSetChanged redraws the whole list.
        adapter.timeZones = found;
        adapter.notifyDataSetChanged();
    }
}
