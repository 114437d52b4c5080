package org.fossify.calendar.activities;

import android.os.Bundle;

import java.util.ArrayList;

import org.fossify.calendar.R;

import unnamed.ChoiceDialog;
import unnamed.ChoiceItem;
import unnamed.ConfigProvider;
import unnamed.DispatchLambda;

/**
 * Asks what to create, a new event or (when showTaskOption) a new task, and opens its editor;
 * DispatchLambda's case 9 handles the choice. Closing the question closes this screen.
 */
public final class CalendarPickerActivity extends unnamed.CalendarActivity {
    /** Read by the choice callback so the class is initialized first. */
    public static final int INIT_MARKER = 0;

    /** Whether the choice offers a new task after the new event. */
    public boolean showTaskOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTaskOption = ConfigProvider.getConfig(this).prefs.getBoolean("allow_creating_tasks", true);
        // asked once this screen's window is shown, so that the question is on top of it
        getWindow().getDecorView().post(this::askWhatToCreate);
    }

    private void askWhatToCreate() {
        ArrayList<ChoiceItem> items = new ArrayList<>();
        items.add(new ChoiceItem(0, getString(R.string.event), 0));
        if (showTaskOption) {
            items.add(new ChoiceItem(1, getString(R.string.task), 1));
        }
        ChoiceDialog dialog = new ChoiceDialog(this, items, -1, false, null, new DispatchLambda(this, (byte) 9), 24);
        dialog.dialog.setOnDismissListener(d -> {
            if (!isChangingConfigurations()) {
                finish();
            }
        });
    }
}
