package org.fossify.calendar.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The event editor. It opens on the event of the "event_id" extra (at the occurrence of
 * "event_occurrence_ts"); the editing screen itself is not built yet.
 */
public final class EventActivity extends AppCompatActivity {
}
