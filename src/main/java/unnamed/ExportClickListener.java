/*
 * Handles a click that exports to a file. It reads a name from nameInput, builds a .txt path under
 * the folder held in folderHolder, and validates it. If the name is empty or invalid, it shows a
 * toast and leaves the dialog open. Otherwise it saves the folder to preferences, calls exporter
 * with the full path and the file name, and dismisses dialog.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.functions.Function2;

import org.fossify.calendar.R;

public final class ExportClickListener implements View.OnClickListener {
   public final ExportHolder context;
   public final AlertDialogView dialog;
   public final Function2 exporter;
   public final ExportHolder folderHolder;
   public final DialogHolder nameInput;

   public ExportClickListener(
      DialogHolder nameInput,
      ExportHolder context,
      ExportHolder folderHolder,
      Function2 exporter,
      AlertDialogView dialog
   ) {
      this.nameInput = nameInput;
      this.context = context;
      this.folderHolder = folderHolder;
      this.exporter = exporter;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      BaseActivity activity = (BaseActivity) context.value;
      String filename = CoroutineHelpersKt.getValue(nameInput.nameView);
      // Empty input stops here with a toast, before any path is built.
      if (filename.length() == 0) {
         CommonUtils.showToastFromResource(activity, R.string.filename_cannot_be_empty, Toast.LENGTH_SHORT);
      } else {
         // For input "backup", fullName is "backup.txt". The path is folderHolder.value after
         // trimEnd with '/', then "/backup.txt".
         String fullName = filename + ".txt";
         StringBuilder builder = new StringBuilder();
         builder.append(StringSplitterKt.trimEnd((String) folderHolder.value, '/'));
         builder.append("/");
         builder.append(fullName);
         String newPath = builder.toString();
         // The check runs on the name that getFilenameFromPath extracts from the built path, not
         // on the raw input.
         if (!CoroutineHelpersKt.isValidFilename(CoroutineHelpersKt.getFilenameFromPath(newPath))) {
            CommonUtils.showToastFromResource(activity, R.string.filename_invalid_characters, Toast.LENGTH_SHORT);
         } else {
            AppPreferences preferences = new AppPreferences(activity);
            String folder = (String) folderHolder.value;
            // The folder is stored before exporter runs, so it is kept even if the exporter
            // throws. In that case dismiss is skipped, because it comes after.
            preferences.prefs.edit().putString("last_exported_settings_folder", folder).apply();
            exporter.invoke(newPath, fullName);
            dialog.dismiss();
         }
      }
   }
}
