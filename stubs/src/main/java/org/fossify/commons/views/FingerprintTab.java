// Stand-in for the shared library's fingerprint tab of the app lock dialog.
package org.fossify.commons.views;

import android.content.Context;
import android.widget.TextView;

/** The fingerprint tab: a prompt that refresh shows again. */
public class FingerprintTab extends TextView {
    public static final int DEFAULT_VALUE = 0;

    public FingerprintTab(Context context) {
        super(context);
    }

    public void refresh() {
        setText(org.fossify.calendar.R.string.place_finger);
    }
}
