// Stand-in for the shared library's color picker dialog: a hex color field in an AppCompat AlertDialog.
package org.fossify.commons.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function2;

public final class ColorPickerDialog {
    public final Activity activity;
    public final int color;
    public final Function2 callback;

    /**
     * Kotlin's default-argument constructor: the mask's options are not offered here. OK hands
     * (true, color) to the callback, where color is the typed #RRGGBB or #AARRGGBB value, or the
     * start color when the text is not a color; cancelling hands (false, 0).
     */
    public ColorPickerDialog(Activity activity, int color, Function2 callback, int mask) {
        this.activity = activity;
        this.color = color;
        this.callback = callback;
        EditText input = new EditText(activity);
        input.setId(android.R.id.edit);
        input.setSingleLine(true);
        input.setText(String.format("#%06X", color & 0xFFFFFF));
        new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(true, parse(input.getText().toString())))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(false, 0))
                .setOnCancelListener(dialog -> callback.invoke(false, 0))
                .show();
    }

    private int parse(String text) {
        try {
            return Color.parseColor(text.trim());
        } catch (IllegalArgumentException e) {
            return color;
        }
    }
}
