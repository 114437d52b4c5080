// Stand-in for the shared library's blocked numbers screen (its Compose content, BlockedNumbersLambda, is not in the build).
package org.fossify.commons.activities;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.BlockedNumberContract.BlockedNumbers;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.R;
import org.fossify.commons.dialogs.ExportBlockedNumbersDialog;

import unnamed.ImportResult2;

/**
 * Lists the device's blocked numbers (BlockedNumberContract) with a delete button each; adds one,
 * imports them from a file and exports them to one (numbers separated by commas).
 */
public class ManageBlockedNumbersActivity extends AppCompatActivity {
    /** Read by its callbacks so the class is initialized first. */
    public static final int companionMarker = 0;
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.manage_blocked_numbers);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(button(R.id.add_blocked_number, R.string.add_a_blocked_number, this::addBlockedNumber));
        root.addView(button(R.id.import_blocked_numbers, R.string.import_blocked_numbers, this::tryImportBlockedNumbers));
        root.addView(button(R.id.export_blocked_numbers, R.string.export_blocked_numbers, this::tryExportBlockedNumbers));
        list = new LinearLayout(this);
        list.setId(R.id.blocked_numbers_list);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll);
        setContentView(root);
        refresh();
    }

    private Button button(int id, int textId, Runnable action) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(textId);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    /** The blocked numbers, as the device's provider lists them: id and number. */
    public List<String[]> getBlockedNumbers() {
        List<String[]> numbers = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(BlockedNumbers.CONTENT_URI,
                new String[]{BlockedNumbers.COLUMN_ID, BlockedNumbers.COLUMN_ORIGINAL_NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                numbers.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        }
        return numbers;
    }

    private void refresh() {
        list.removeAllViews();
        List<String[]> numbers = getBlockedNumbers();
        if (numbers.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.no_blocked_numbers);
            list.addView(empty);
        }
        for (String[] number : numbers) {
            LinearLayout row = new LinearLayout(this);
            TextView text = new TextView(this);
            text.setText(number[1]);
            row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            Button delete = new Button(this);
            delete.setText(R.string.delete);
            delete.setContentDescription(number[1]);
            delete.setOnClickListener(v -> {
                getContentResolver().delete(BlockedNumbers.CONTENT_URI, BlockedNumbers.COLUMN_ID + " = ?", new String[]{number[0]});
                refresh();
            });
            row.addView(delete);
            list.addView(row);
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

    private void addBlockedNumber() {
        EditText field = new EditText(this);
        field.setId(R.id.blocked_number_field);
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_a_blocked_number)
                .setView(field)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    addBlockedNumber(field.getText().toString());
                    refresh();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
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
                    ImportResult2 result = importBlockedNumbers(path.startsWith("/") ? new File(path) : new File(folder, path));
                    Toast.makeText(this, result == ImportResult2.IMPORT_OK ? R.string.blocked_numbers_imported
                            : R.string.no_blocked_numbers_imported, Toast.LENGTH_LONG).show();
                    refresh();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Blocks the numbers of file (separated by commas or lines); IMPORT_FAIL when it holds none or can't be read. */
    public ImportResult2 importBlockedNumbers(File file) {
        try {
            int count = 0;
            for (String number : new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("[,\\n]")) {
                if (!number.trim().isEmpty()) {
                    addBlockedNumber(number);
                    count++;
                }
            }
            return count > 0 ? ImportResult2.IMPORT_OK : ImportResult2.IMPORT_FAIL;
        } catch (Exception e) {
            return ImportResult2.IMPORT_FAIL;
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
