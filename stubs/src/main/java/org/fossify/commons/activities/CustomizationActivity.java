// Stand-in for the shared library's colour customization screen.
package org.fossify.commons.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.calendar.R;

import java.util.ArrayList;

import org.fossify.commons.dialogs.ColorPickerDialog;
import org.fossify.commons.views.LineColorPicker;

import kotlin.Unit;
import unnamed.AppPreferences;
import unnamed.ColorPickerBinding;
import unnamed.ColorPickerState;
import unnamed.OptionsMenuHandler;
import unnamed.TaggedRunnable;

/**
 * The customization screen: a theme preset, or the text, background and primary colours one by
 * one; Save stores them in the config, which the app's screens read.
 */
public class CustomizationActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /** The presets: name, text colour, background colour, primary colour. */
    private static final int[][] THEMES = {
            {R.string.theme_light, 0xFF212121, 0xFFFFFFFF, 0xFF1976D2},
            {R.string.theme_dark, 0xFFEEEEEE, 0xFF212121, 0xFF1976D2},
            {R.string.theme_black_white, 0xFFFFFFFF, 0xFF000000, 0xFF000000},
    };
    public MaterialToolbar toolbar;
    private TextView themeRow;
    private TextView textColorRow;
    private TextView backgroundColorRow;
    private TextView primaryColorRow;
    private int curTextColor;
    private int curBackgroundColor;
    private int curPrimaryColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreferences config = new AppPreferences(this);
        curTextColor = config.getTextColor();
        curBackgroundColor = config.getBackgroundColor();
        curPrimaryColor = config.getPrimaryColor();
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        toolbar = new MaterialToolbar(this);
        content.addView(toolbar);
        themeRow = addRow(content);
        themeRow.setOnClickListener(v -> pickTheme());
        textColorRow = addRow(content);
        textColorRow.setOnClickListener(v -> new ColorPickerDialog(this, curTextColor, (ok, color) -> {
            if ((Boolean) ok) {
                curTextColor = (Integer) color;
                colorsChanged();
            }
            return Unit.INSTANCE;
        }, 0));
        backgroundColorRow = addRow(content);
        backgroundColorRow.setOnClickListener(v -> new ColorPickerDialog(this, curBackgroundColor, (ok, color) -> {
            if ((Boolean) ok) {
                curBackgroundColor = (Integer) color;
                colorsChanged();
            }
            return Unit.INSTANCE;
        }, 0));
        primaryColorRow = addRow(content);
        primaryColorRow.setOnClickListener(v -> pickPrimaryColor());
        Button save = new Button(this);
        save.setText(R.string.save);
        save.setOnClickListener(v -> saveColors());
        content.addView(save);
        setContentView(content);
        updateColorViews();
        updateLabels();
    }

    private TextView addRow(LinearLayout content) {
        TextView row = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        content.addView(row);
        return row;
    }

    private void colorsChanged() {
        new TaggedRunnable(this, (byte) 13).run();
    }

    private void pickTheme() {
        String[] names = new String[THEMES.length];
        for (int i = 0; i < THEMES.length; i++) {
            names[i] = getString(THEMES[i][0]);
        }
        new AlertDialog.Builder(this).setTitle(R.string.theme).setItems(names, (d, which) -> {
            curTextColor = THEMES[which][1];
            curBackgroundColor = THEMES[which][2];
            curPrimaryColor = THEMES[which][3];
            colorsChanged();
        }).show();
    }

    /** A line of hues, a line of the chosen hue's shades (OptionsMenuHandler refills the shades) and a preview. */
    private void pickPrimaryColor() {
        ArrayList<ArrayList<Integer>> palettes = new ArrayList<>();
        ArrayList<Integer> hues = new ArrayList<>();
        for (int h = 0; h < 12; h++) {
            ArrayList<Integer> shades = new ArrayList<>();
            for (int s = 0; s < 5; s++) {
                shades.add(Color.HSVToColor(new float[]{h * 30f, 0.8f, 0.4f + 0.15f * s}));
            }
            palettes.add(shades);
            hues.add(shades.get(2));
        }
        LinearLayout view = new LinearLayout(this);
        view.setOrientation(LinearLayout.VERTICAL);
        LineColorPicker huePicker = new LineColorPicker(this, null);
        LineColorPicker shadePicker = new LineColorPicker(this, null);
        ImageView preview = new ImageView(this);
        preview.setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        view.addView(huePicker);
        view.addView(shadePicker);
        view.addView(preview);
        ColorPickerBinding binding = new ColorPickerBinding(shadePicker, preview);
        ColorPickerState state = new ColorPickerState(palettes, null, true, binding);
        state.setColor(curPrimaryColor);
        // Both lines start on the hue and shade nearest the current colour.
        float[] hsv = new float[3];
        Color.colorToHSV(curPrimaryColor, hsv);
        int hue = Math.round(hsv[0] / 30) % 12;
        huePicker.b(hue, hues);
        shadePicker.b(Math.max(0, Math.min(4, Math.round((hsv[2] - 0.4f) / 0.15f))), palettes.get(hue));
        huePicker.listener = new OptionsMenuHandler(state, binding, (byte) 0);
        shadePicker.listener = (index, color) -> state.setColor(color);
        new AlertDialog.Builder(this).setTitle(R.string.primary_color).setView(view)
                .setPositiveButton(R.string.ok, (d, w) -> {
                    curPrimaryColor = state.color;
                    colorsChanged();
                })
                .setNegativeButton(R.string.cancel, null).show();
    }

    /** Stores the chosen colours in the config. */
    public void saveColors() {
        AppPreferences config = new AppPreferences(this);
        config.setTextColor(curTextColor);
        config.setBackgroundColor(curBackgroundColor);
        config.setPrimaryColor(curPrimaryColor);
        updateLabels();
    }

    /** Paints the screen in the chosen (not yet saved) background, primary and text colours. */
    public void updateColorViews() {
        toolbar.setBackgroundColor(curPrimaryColor);
        toolbar.setTitleTextColor(curTextColor);
        getWindow().getDecorView().setBackgroundColor(curBackgroundColor);
        for (TextView row : new TextView[]{themeRow, textColorRow, backgroundColorRow, primaryColorRow}) {
            row.setTextColor(curTextColor);
        }
        textColorRow.setCompoundDrawables(null, null, swatch(curTextColor), null);
        backgroundColorRow.setCompoundDrawables(null, null, swatch(curBackgroundColor), null);
        primaryColorRow.setCompoundDrawables(null, null, swatch(curPrimaryColor), null);
    }

    private ColorDrawable swatch(int color) {
        ColorDrawable drawable = new ColorDrawable(color);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    /** The title, and the rows with the theme the chosen colours make ("Custom" when none). */
    public void updateLabels() {
        toolbar.setTitle(R.string.customize_colors);
        String theme = getString(R.string.theme_custom);
        for (int[] t : THEMES) {
            if (t[1] == curTextColor && t[2] == curBackgroundColor && t[3] == curPrimaryColor) {
                theme = getString(t[0]);
            }
        }
        themeRow.setText(getString(R.string.theme) + ": " + theme);
        textColorRow.setText(R.string.text_color);
        backgroundColorRow.setText(R.string.background_color);
        primaryColorRow.setText(R.string.primary_color);
    }
}
