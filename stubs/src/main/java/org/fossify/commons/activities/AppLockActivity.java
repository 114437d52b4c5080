// Stand-in for the shared library's app-lock screen.
package org.fossify.commons.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppState;
import unnamed.DispatchLambda;
import unnamed.LockController;
import unnamed.SecurityDialog;

/**
 * The screen that asks for the app's lock before the app opens: with the lock on (a PIN or a
 * pattern set), the right one unlocks (result OK) and a wrong one is refused and counted; back closes the app.
 */
public class AppLockActivity extends AppCompatActivity {
    /** Read by its callbacks so the class is initialized first. */
    public static final int INIT_MARKER = 0;
    /** Whether the app is protected, and the protecting PIN's or pattern's hash. */
    public static final String PROTECTION_ON = "app_password_protection";
    public static final String PASSWORD_HASH = "app_password_hash";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppState appState = AppState.getInstance(this);
        SharedPreferences prefs = appState.prefsStore.prefs;
        if (!prefs.getBoolean(PROTECTION_ON, false)) {
            appState.unlocked = true;
            setResult(RESULT_OK);
            finish();
            return;
        }
        TextView message = new TextView(this);
        message.setText(org.fossify.calendar.R.string.app_locked);
        setContentView(message);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new DispatchLambda(AppLockActivity.this, (byte) 4).invoke(this);
            }
        });
        LockController controller = new LockController(appState.prefsStore);
        new SecurityDialog(this, hash -> {
            DispatchLambda check = new DispatchLambda(controller, (byte) 6);
            if (hash.equals(prefs.getString(PASSWORD_HASH, ""))) {
                check.invoke(0);
                appState.unlocked = true;
                prefs.edit().putLong("last_unlock_timestamp_ms", System.currentTimeMillis()).apply();
                setResult(RESULT_OK);
                finish();
                return Boolean.TRUE;
            }
            int retries = prefs.getInt("password_retry_count", 0) + 1;
            prefs.edit().putInt("password_retry_count", retries).apply();
            check.invoke(retries);
            Toast.makeText(this, org.fossify.calendar.R.string.wrong_pin, Toast.LENGTH_SHORT).show();
            return Boolean.FALSE;
        });
    }

    /** Sets the app's lock to a PIN or a pattern: asks for it, then stores its hash and turns protection on. */
    public static void protectWithPin(Activity activity) {
        SharedPreferences prefs = AppState.getInstance(activity).prefsStore.prefs;
        new SecurityDialog(activity, hash -> {
            prefs.edit().putString(PASSWORD_HASH, (String) hash).putBoolean(PROTECTION_ON, true).apply();
            return Boolean.TRUE;
        });
    }
}
