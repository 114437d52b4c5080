// Stand-in for the shared library's colour customization screen.
package org.fossify.commons.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.calendar.R;

import unnamed.ColorUtils;

/** The customization screen; for now it shows its title in the chosen colours. */
public class CustomizationActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public MaterialToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = new MaterialToolbar(this);
        setContentView(toolbar);
        updateColorViews();
        updateLabels();
    }

    /** Paints the screen in the current background, primary and text colours. */
    public void updateColorViews() {
        toolbar.setBackgroundColor(ColorUtils.getPrimaryColor(this));
        toolbar.setTitleTextColor(ColorUtils.getTextColor(this));
        getWindow().getDecorView().setBackgroundColor(ColorUtils.getBackgroundColor(this));
    }

    public void updateLabels() {
        toolbar.setTitle(R.string.customize_colors);
    }
}
