/*
 * Checks under Robolectric that tapping a listed blocked number opens the edit dialog filled with
 * it, and that confirming a new number replaces the old one. A host BlockedNumberProvider is
 * registered for BlockedNumberContract.AUTHORITY before the activity starts, so the screen's reads
 * and writes reach it.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import host.BlockedNumberProvider;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BlockedNumbersScreenTest {
    /**
     * Searches depth-first and returns the first TextView whose text equals the string, or null
     * when none matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fills the latest dialog's field and presses OK, then idles the main looper so posted work
     * finishes before the next check.
     */
    private static void typeAndOk(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.blocked_number_field)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingANumberEditsIt() {
        // Registering the provider has to come before building the activity.
        Robolectric.setupContentProvider(BlockedNumberProvider.class, BlockedNumberContract.AUTHORITY);
        ManageBlockedNumbersActivity activity = Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
        // Adds the first number through the add dialog.
        activity.findViewById(R.id.add_blocked_number).performClick();
        typeAndOk("+15550100");
        View root = activity.getWindow().getDecorView();

        // The tap must open the edit dialog, which then becomes the latest dialog read below.
        findText(root, "+15550100").performClick();
        EditText field = ShadowDialog.getLatestDialog().findViewById(R.id.blocked_number_field);
        assertEquals("+15550100", field.getText().toString());
        typeAndOk("+15550199");

        // After the edit, the old number is gone, the new one is listed, and exactly one number is
        // stored.
        assertNull(findText(root, "+15550100"));
        assertNotNull(findText(root, "+15550199"));
        assertEquals(1, activity.getBlockedNumbers().size());
    }
}
