package org.fossify.calendar.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.calendar.R;

import unnamed.Action;

/**
 * The settings screen; for now it shows its title only.
 */
public final class SettingsActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;
    public static final int INIT_MARKER = 0;

    /** Runs when a started CalDAV sync has finished. */
    public Action syncAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialToolbar toolbar = new MaterialToolbar(this);
        toolbar.setTitle(R.string.settings);
        setContentView(toolbar);
    }

    /** Shows the stored settings again. */
    public final void refreshSettings() {
    }
}
