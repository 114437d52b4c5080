// Stand-in for the shared library's About screen.
package org.fossify.commons.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.calendar.R;

/**
 * The About screen; for now it shows its title only.
 */
public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialToolbar toolbar = new MaterialToolbar(this);
        toolbar.setTitle(R.string.about);
        setContentView(toolbar);
    }
}
