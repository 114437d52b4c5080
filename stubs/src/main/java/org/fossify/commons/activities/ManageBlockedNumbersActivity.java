// Stand-in for the shared library's blocked numbers screen: its Compose content, BlockedNumbersLambda, runs through ViewComposer.
package org.fossify.commons.activities;

import android.app.role.RoleManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.BlockedNumberContract.BlockedNumbers;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.R;
import org.fossify.commons.dialogs.ExportBlockedNumbersDialog;

import unnamed.AppPreferences;
import unnamed.BlockedNumbersLambda;
import unnamed.EventItem;
import unnamed.BlockedNumbersImportResult;
import unnamed.ItemList;
import unnamed.MutableValueState;
import unnamed.ViewComposer;

/**
 * Lists the device's blocked numbers (BlockedNumberContract) with a delete button each; adds or edits
 * one, imports them from a file and exports them to one (numbers separated by commas). The screen is
 * BlockedNumbersLambda's, over the states below: when one is set, the screen is composed again.
 */
public class ManageBlockedNumbersActivity extends unnamed.BaseActivity {
    /** Read by its callbacks so the class is initialized first. */
    public static final int companionMarker = 0;
    private static final int REQUEST_CODE_SET_DEFAULT_CALLER_ID = 1010;
    /** The blocked numbers (an ItemList of EventItem), whether they can be blocked, and the dialer's two switches. */
    private MutableValueState listState;
    private MutableValueState hasPermission;
    private MutableValueState blockUnknown;
    private MutableValueState blockHidden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.manage_blocked_numbers);
        SharedPreferences prefs = new AppPreferences(this).prefs;
        listState = new MutableValueState(blockedNumberItems());
        hasPermission = new MutableValueState(canBlockNumbers());
        blockUnknown = new MutableValueState(prefs.getBoolean("block_unknown_numbers", false));
        blockHidden = new MutableValueState(prefs.getBoolean("block_hidden_numbers", false));
        LinearLayout root = new LinearLayout(this);
        root.setId(R.id.blocked_numbers_list);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
        // a calendar is no dialer: no switches for unknown or hidden callers
        BlockedNumbersLambda content = new BlockedNumbersLambda(this, false, canSetDefaultCallerId(), listState, hasPermission, blockUnknown, blockHidden);
        new ViewComposer(this, root).compose(content::invoke);
    }

    /** The blocked numbers, as the device's provider lists them: id and number. */
    public List<String[]> getBlockedNumbers() {
        List<String[]> numbers = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(BlockedNumbers.CONTENT_URI,
                new String[]{BlockedNumbers.COLUMN_ID, BlockedNumbers.COLUMN_ORIGINAL_NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                numbers.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        } catch (SecurityException e) {
            // neither the default dialer nor the caller ID app: no access to the blocked numbers
        }
        return numbers;
    }

    /** The blocked numbers as the screen lists them. */
    public ItemList blockedNumberItems() {
        List<EventItem> items = new ArrayList<>();
        for (String[] number : getBlockedNumbers()) {
            items.add(new EventItem(Long.parseLong(number[0]), number[1]));
        }
        return new ItemList(items);
    }

    /** Whether the provider lets this app read the blocked numbers. */
    private boolean canBlockNumbers() {
        try (Cursor cursor = getContentResolver().query(BlockedNumbers.CONTENT_URI, new String[]{BlockedNumbers.COLUMN_ID}, null, null, null)) {
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    private boolean canSetDefaultCallerId() {
        RoleManager roles = getSystemService(RoleManager.class);
        return roles != null && roles.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING);
    }

    /** Shows the blocked numbers as the provider holds them now. */
    private void refresh() {
        listState.setValue(blockedNumberItems());
    }

    /** Unblocks the number with the provider's row id. */
    public void deleteBlockedNumber(long id) {
        getContentResolver().delete(BlockedNumbers.CONTENT_URI, BlockedNumbers.COLUMN_ID + " = ?", new String[]{String.valueOf(id)});
    }

    /** Blocks number, in place of edited when that is not null (a blank number leaves things as they are). */
    public void addOrEditBlockedNumber(EventItem edited, String number) {
        if (number.trim().isEmpty()) {
            return;
        }
        if (edited != null && !edited.number.equals(number.trim())) {
            deleteBlockedNumber(edited.id);
        }
        addBlockedNumber(number);
        refresh();
    }

    public void setBlockUnknownNumbers(boolean block) {
        new AppPreferences(this).prefs.edit().putBoolean("block_unknown_numbers", block).apply();
        blockUnknown.setValue(block);
    }

    public void setBlockHiddenNumbers(boolean block) {
        new AppPreferences(this).prefs.edit().putBoolean("block_hidden_numbers", block).apply();
        blockHidden.setValue(block);
    }

    public void copyNumber(String number) {
        getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(number, number));
        Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }

    /** Asks to become the caller ID app (which may block numbers) unless it is already. */
    public void maybeSetDefaultCallerIdApp() {
        RoleManager roles = getSystemService(RoleManager.class);
        if (roles != null && roles.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING) && !roles.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)) {
            startActivityForResult(roles.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING), REQUEST_CODE_SET_DEFAULT_CALLER_ID);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SET_DEFAULT_CALLER_ID) {
            hasPermission.setValue(canBlockNumbers());
            refresh();
        }
    }

    /** Blocks number (ignored when blank or already blocked). */
    public void addBlockedNumber(String number) {
        if (number.trim().isEmpty()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number.trim());
        getContentResolver().insert(BlockedNumbers.CONTENT_URI, values);
    }

    /** Asks for the file's path (or its name in the last export's folder), then blocks every number in it. */
    public void tryImportBlockedNumbers() {
        EditText field = new EditText(this);
        field.setId(R.id.import_blocked_numbers_path);
        field.setHint(R.string.file_path);
        new AlertDialog.Builder(this)
                .setTitle(R.string.import_blocked_numbers)
                .setView(field)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    // A bare file name is looked for in the folder of the last export.
                    String folder = new ExportBlockedNumbersDialog(this).appPreferences.prefs.getString("last_blocked_numbers_export_path", "/");
                    String path = field.getText().toString().trim();
                    BlockedNumbersImportResult result = importBlockedNumbers(path.startsWith("/") ? new File(path) : new File(folder, path));
                    Toast.makeText(this, result == BlockedNumbersImportResult.IMPORT_OK ? R.string.blocked_numbers_imported
                            : R.string.no_blocked_numbers_imported, Toast.LENGTH_LONG).show();
                    refresh();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Blocks the numbers of file (separated by commas or lines); IMPORT_FAIL when it holds none or can't be read. */
    public BlockedNumbersImportResult importBlockedNumbers(File file) {
        try {
            int count = 0;
            for (String number : new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("[,\\n]")) {
                if (!number.trim().isEmpty()) {
                    addBlockedNumber(number);
                    count++;
                }
            }
            return count > 0 ? BlockedNumbersImportResult.IMPORT_OK : BlockedNumbersImportResult.IMPORT_FAIL;
        } catch (Exception e) {
            return BlockedNumbersImportResult.IMPORT_FAIL;
        }
    }

    /** Asks for the folder and file name, then writes the blocked numbers there. */
    public void tryExportBlockedNumbers() {
        new ExportBlockedNumbersDialog(this, file -> {
            StringBuilder text = new StringBuilder();
            for (String[] number : getBlockedNumbers()) {
                text.append(text.length() == 0 ? "" : ",").append(number[1]);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(text.toString().getBytes(StandardCharsets.UTF_8));
                Toast.makeText(this, R.string.exporting_successful, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(this, R.string.exporting_failed, Toast.LENGTH_LONG).show();
            }
        });
    }
}
