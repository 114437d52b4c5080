/*
 * Tests, under Robolectric, the shared UI pieces this app uses: the PIN, pattern and fingerprint
 * app lock, the folder picker and its breadcrumbs, the storage-access callbacks, and the
 * blocked-numbers screen. The dialog tests follow one pattern: start an activity or build a
 * component, find the newest dialog through ShadowDialog, act on its views, then idle the main
 * looper so posted work runs before checking. The lock tests depend on order: protectWithPin must
 * first set a secret through its dialog, and only then is a new AppLockActivity built to be
 * unlocked. Blocked-number tests register a host content provider under the system authority so
 * the activity's reads and writes reach it.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.commons.activities.AppLockActivity;
import org.fossify.commons.views.Breadcrumbs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;

import org.fossify.commons.views.FingerprintTab;

import android.provider.BlockedNumberContract;

import host.BlockedNumberProvider;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;

import unnamed.BaseActivity;
import unnamed.AlertDialogView;
import unnamed.AppState;
import unnamed.DialogCancelListener;
import unnamed.ModeHandler;
import unnamed.SafPermissionCallback;
import unnamed.TaggedRunnable;
import unnamed.DocumentScanner;

@RunWith(RobolectricTestRunner.class)
public class LockAndBlockedTest {
    /**
     * Types a PIN into the newest dialog and presses its positive button; the looper is idled
     * afterwards so work the click posts, such as closing the dialog or finishing the activity,
     * has happened before the caller checks.
     */
    private static void enterPin(String pin) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pin_lock_field)).setText(pin);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of a view tree for the first TextView whose text equals the given string
     * exactly; returns null when none matches, which some tests use to check that a row is gone.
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

    @Test
    public void pinLockRefusesWrongPinAndOpensWithTheRightOne() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // protectWithPin opens the dialog that sets a secret, so the first enterPin stores "1234"
        // as the PIN.
        AppLockActivity.protectWithPin(main);
        enterPin("1234");

        // A fresh lock activity is built after the PIN is stored, so it opens with its own unlock
        // dialog.
        ActivityController<AppLockActivity> lock = Robolectric.buildActivity(AppLockActivity.class).setup();
        // A wrong PIN must keep the activity and its dialog open and show the wrong_pin toast.
        enterPin("0000");
        assertFalse(lock.get().isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(main.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast());

        enterPin("1234");
        assertTrue(lock.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock.get()).getResultCode());
        // A correct PIN is expected to finish the lock with RESULT_OK and set the shared AppState
        // flag.
        assertTrue(AppState.getInstance(main).unlocked);
    }

    @Test
    public void lockWithoutPinOpensAtOnce() {
        // No secret has been set in this test, so the lock is expected to finish as soon as it is
        // set up.
        ActivityController<AppLockActivity> lock = Robolectric.buildActivity(AppLockActivity.class).setup();
        assertTrue(lock.get().isFinishing());
    }

    @Test
    public void pickerReturnsTheChosenFolder() {
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The nested folder gives the picker two levels to open, and the sibling Music folder
        // means the first listing holds more than one entry to choose from.
        assertTrue(new File(storage, "Backups/2026").mkdirs());
        assertTrue(new File(storage, "Music").mkdirs());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Object> chosen = new ArrayList<>();
        // The picker shows its dialog from the constructor, which is why the newest dialog can be
        // read straight after; the callback collects each chosen path.
        new DocumentScanner(main, storage, path -> chosen.add(path), 1000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        findText(root, "Backups").performClick();
        findText(root, "2026").performClick();
        // the breadcrumbs go back up one folder
        findText(root, "> Backups").performClick();
        // After going back up, 2026 is opened again so the chosen folder is the nested one.
        findText(root, "2026").performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one callback with the full nested path is expected.
        assertEquals(List.of(storage + "/Backups/2026"), chosen);
    }

    @Test
    public void breadcrumbsShowTheFoldersOfThePath() {
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The folder must exist before the picker is opened at it.
        new File(storage, "a/b").mkdirs();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new DocumentScanner(main, storage + "/a/b", path -> null, 1000);
        Breadcrumbs crumbs = ShadowDialog.getLatestDialog().findViewById(R.id.filepicker_breadcrumbs);
        assertEquals(3, crumbs.e.getChildCount());
        assertEquals("> b", ((TextView) crumbs.e.getChildAt(2)).getText().toString());
    }
    @Test
    public void fingerprintTabAsksForAFingerOnlyWhenOneIsEnrolled() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FingerprintTab tab = new FingerprintTab(main);
        // The device is made to report fingerprint hardware, so only the enrolment answer set next
        // changes the tab's text.
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ((ShadowBiometricManager) Shadow.extract(main.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        // Running the TaggedRunnable makes the tab read the enrolment state again; it is run twice
        // so the same tab is seen switching from the no-fingerprint text to the place-finger text.
        new TaggedRunnable(tab, (byte) 17).run();
        assertEquals(main.getString(R.string.no_fingerprints_registered), tab.getText().toString());
        ((ShadowBiometricManager) Shadow.extract(main.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        new TaggedRunnable(tab, (byte) 17).run();
        assertEquals(main.getString(R.string.place_finger), tab.getText().toString());
    }

    @Test
    public void cancellingTheStorageAccessGrantReportsFalseOnce() {
        List<Object> answers = new ArrayList<>();
        // The pending callback is a static on BaseActivity, so the test sets it directly rather
        // than through an activity.
        BaseActivity.pendingResult = granted -> answers.add(granted);
        DialogCancelListener listener = new DialogCancelListener();
        // Cancelling twice must record a single false, so a repeated cancel cannot answer the same
        // request twice.
        listener.onCancel(null);
        listener.onCancel(null);
        assertEquals(List.of(false), answers);
    }

    @Test
    public void aGrantedFolderIsMadeAndReturnedARefusedOneIsNot() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Exports";
        List<Object> made = new ArrayList<>();
        // The handler's callback records each folder path it is handed.
        ModeHandler handler = new ModeHandler(main, path -> made.add(path));
        // A refused grant must neither create the folder nor call back.
        new SafPermissionCallback(handler, (AlertDialogView) null, folder).invoke(false);
        assertFalse(new File(folder).exists());
        // A granted one creates the folder and reports its path exactly once.
        new SafPermissionCallback(handler, (AlertDialogView) null, folder).invoke(true);
        assertTrue(new File(folder).isDirectory());
        assertEquals(List.of(folder), made);
    }
    /**
     * Fills the given field of the newest dialog and presses OK, then idles the looper so the
     * result is shown before the caller checks.
     */
    private static void typeAndOk(int fieldId, String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(fieldId)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void blockedNumberIsAddedExportedAndImportedBack() throws Exception {
        // Registers the host provider under the system's blocked-number authority so the
        // activity's queries and inserts are answered in the test.
        Robolectric.setupContentProvider(BlockedNumberProvider.class, BlockedNumberContract.AUTHORITY);
        ManageBlockedNumbersActivity activity = Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.add_blocked_number).performClick();
        // The typed number is expected to appear at once as a row in the activity's list.
        typeAndOk(R.id.blocked_number_field, "+15550100");
        assertTrue(findText(root, "+15550100") != null);

        // The Downloads folder is created first because the export is expected to write into it.
        String downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        new File(downloads).mkdirs();
        activity.findViewById(R.id.export_blocked_numbers).performClick();
        // Only "blocked" is typed; the test expects the file "blocked.txt", holding just the
        // number.
        typeAndOk(R.id.export_blocked_numbers_filename, "blocked");
        File exported = new File(downloads, "blocked.txt");
        assertEquals("+15550100", new String(java.nio.file.Files.readAllBytes(exported.toPath())));

        // a long tap selects the number; Delete unblocks what is selected and the list shows it gone
        findText(root, "+15550100").performLongClick();
        findText(root, "Delete").performClick();
        // After Delete the provider holds no numbers, and the row is gone from the screen.
        assertTrue(activity.getBlockedNumbers().isEmpty());
        assertTrue(findText(root, "+15550100") == null);
        activity.findViewById(R.id.import_blocked_numbers).performClick();
        // Importing the exported file must restore the number; each entry's field 1 is expected to
        // hold the number.
        typeAndOk(R.id.import_blocked_numbers_path, exported.getAbsolutePath());
        assertEquals("+15550100", activity.getBlockedNumbers().get(0)[1]);
        assertTrue(findText(root, "+15550100") != null);
    }

    @Test
    public void importingAFileWithoutNumbersFails() throws Exception {
        Robolectric.setupContentProvider(BlockedNumberProvider.class, BlockedNumberContract.AUTHORITY);
        ManageBlockedNumbersActivity activity = Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
        // An empty file and a path that does not exist are both expected to give IMPORT_FAIL.
        File empty = File.createTempFile("empty", ".txt");
        assertEquals(unnamed.BlockedNumbersImportResult.IMPORT_FAIL, activity.importBlockedNumbers(empty));
        assertEquals(unnamed.BlockedNumbersImportResult.IMPORT_FAIL, activity.importBlockedNumbers(new File(empty.getParent(), "missing.txt")));
    }
    /**
     * Draws a pattern on the newest lock dialog's 3x3 grid: it selects the pattern tab, then sends
     * dots.length + 1 touch events, a DOWN on the first dot, a MOVE to each dot after it, and an
     * UP on the last one.
     */
    private static void drawPattern(int... dots) {
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((com.google.android.material.tabs.TabLayout) dialog.findViewById(R.id.dialog_tab_layout)).getTabAt(0).select();
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) dialog.findViewById(R.id.dialog_tab_view_pager)).getCurrentItem());
        View view = dialog.findViewById(R.id.pattern_lock_view);
        // For dots 0, 1, 2, 4 this sends DOWN at 0, MOVEs to 1, 2 and 4, then UP at 4, with
        // Math.min keeping the UP on the last dot; at least one dot must be passed.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == dots.length ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            // Dot d sits at column d % 3 and row d / 3, touched at the centre of its cell: dot 4
            // is column 1, row 1, at (1.5 * width / 3, 1.5 * height / 3), the middle of the view.
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, (dot % 3 + 0.5f) * view.getWidth() / 3, (dot / 3 + 0.5f) * view.getHeight() / 3, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void patternTabSetsTheLockAndOnlyThatPatternOpensIt() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLockActivity.protectWithPin(main);
        // Drawing the pattern in the set-secret dialog stores it; the lock built next must accept
        // only this pattern.
        drawPattern(0, 1, 2, 4);

        ActivityController<AppLockActivity> lock = Robolectric.buildActivity(AppLockActivity.class).setup();
        // A different pattern must leave the lock open.
        drawPattern(0, 3, 6);
        assertFalse(lock.get().isFinishing());
        drawPattern(0, 1, 2, 4);
        assertTrue(lock.get().isFinishing());
    }
    @Test
    public void fingerprintTabOfTheLockAsksForAFinger() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fingerprint support and a usable fingerprint are set before the dialog opens, so its
        // fingerprint tab starts with the place-finger text.
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ((ShadowBiometricManager) Shadow.extract(main.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        AppLockActivity.protectWithPin(main);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((com.google.android.material.tabs.TabLayout) dialog.findViewById(R.id.dialog_tab_layout)).getTabAt(2).select();
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) dialog.findViewById(R.id.dialog_tab_view_pager)).getCurrentItem());
        assertEquals(main.getString(R.string.place_finger), ((TextView) dialog.findViewById(R.id.fingerprint_tab)).getText().toString());
    }
}
