// Stand-in for the shared library's dialog that exports the blocked numbers to a file.
package org.fossify.commons.dialogs;

import android.content.Context;

import unnamed.AppPreferences;

/**
 * Holds the preferences where the chosen export folder is remembered.
 */
public class ExportBlockedNumbersDialog {
    public final AppPreferences appPreferences;

    public ExportBlockedNumbersDialog(Context context) {
        this.appPreferences = new AppPreferences(context);
    }
}
