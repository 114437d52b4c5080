// Stand-in for the shared library's app-lock screen.
package org.fossify.commons.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that asks for the app's lock before the app opens. */
public class AppLockActivity extends AppCompatActivity {
    /** Read by its callbacks so the class is initialized first. */
    public static final int INIT_MARKER = 0;
}
