// Stand-in for Material's ClockFaceView, which the served material 1.2.1 lacks (newer AARs' resources don't pass Debian's aapt).
package com.google.android.material.timepicker;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The time picker's clock face: a layout of the hour or minute labels. */
public class ClockFaceView extends ConstraintLayout {
    public ClockFaceView(Context context) {
        super(context);
    }
}
