package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

/**
 * The dialog that imports the events of an .ics file into a chosen calendar; callback gets the
 * import result.
 */
public final class ImportEventsDialog {
    public final CalendarActivity activity;
    public final String path;
    public final Function1 callback;
    public final LazyValue bindingLazy;

    public ImportEventsDialog(CalendarActivity activity, String path, Function1 callback) {
        this.activity = activity;
        this.path = path;
        this.callback = callback;
        this.bindingLazy = new LazyValue(LazyThreadSafetyMode.NONE, new DialogBindingFactory(activity, (byte) 7));
        this.currentCalendarId = ConfigProvider.getConfig(activity).getLastUsedCalendarId();
        // the last used calendar, or the local one when it is gone; then the dialog shows (TaggedRunnable 20)
        Notifier.post(() -> {
            if (ConfigProvider.getEventsDao(activity).getById(currentCalendarId) == null) {
                currentCalendarId = 1L;
            }
            activity.runOnUiThread(new TaggedRunnable(this, (byte) 20));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The calendar the events go to. */
    public long currentCalendarId;

    /** Imports the file into the chosen calendar off the main thread; callback gets the ImportResult on the main thread. */
    public final void startImport(AlertDialogView dialog) {
        boolean overrideFileColors = ((DialogImportEventsBinding) bindingLazy.getValue()).importEventsCheckbox.isChecked();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        CommonUtils.showToastFromResource(activity, org.fossify.calendar.R.string.importing, Toast.LENGTH_SHORT);
        ConfigProvider.getConfig(activity).setLastUsedCalendarId(currentCalendarId);
        Notifier.post(() -> {
            ImportResult result = new IcsImporter(activity).importEvents(path, currentCalendarId, overrideFileColors);
            activity.runOnUiThread(() -> {
                dialog.dismiss();
                callback.invoke(result);
            });
            return kotlin.Unit.INSTANCE;
        });
    }
}
