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
    /** Read by its callbacks so the class is initialized first. */
    public static final int INIT_MARKER = 0;

    /** The user chose to read the FAQ before writing; the stand-in has no FAQ screen to open. */
    public void onConfirm() {
    }

    /** The user skipped the FAQ; the stand-in has no e-mail screen to open. */
    public void onCancel() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialToolbar toolbar = new MaterialToolbar(this);
        toolbar.setTitle(R.string.about);
        setContentView(toolbar);
    }
    /** The last tap on the version and the taps counted toward the easter egg; reset after a pause. */
    public long lastClickTime;
    public int clickCount;
}
