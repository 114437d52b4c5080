package unnamed;

import android.app.Activity;
import android.view.View;


import kotlin.jvm.functions.Function1;

public final class ActivityHelpersKt {
    private ActivityHelpersKt() {
    }

    /** Opens url in a browser. */
    public static void openLink(Activity activity, String url) {
        activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    /** Hides the soft keyboard of the focused view. */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            ((android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** The app's dialog builder; its dialogs are AlertDialogViews, which dialog callbacks receive. */
    public static DialogBuilder createDialogBuilder(Activity activity) {
        return new DialogBuilder(activity);
    }

    /**
     * showDialog for a DialogBuilder: the same mask defaults, and the callback receives the shown
     * AlertDialogView.
     */
    public static void showDialog(Activity activity, View view, DialogBuilder builder, int titleId, String titleText,
            boolean cancelOnTouchOutside, ResultFunction callback, int mask) {
        if ((mask & 4) != 0) titleId = 0;
        if ((mask & 8) != 0) titleText = "";
        if ((mask & 16) != 0) cancelOnTouchOutside = true;
        if ((mask & 32) != 0) callback = null;
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        AlertDialogView dialog = builder.create();
        dialog.setView(view);
        if (titleId != 0) {
            dialog.setTitle(titleId);
        } else if (titleText != null && !titleText.isEmpty()) {
            dialog.setTitle(titleText);
        }
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        if (callback != null) {
            callback.invoke(dialog);
        }
    }

    /** "YYYYMM" of a "YYYYMMdd" day code. */
    public static String getMonthCode(String dayCode) {
        return dayCode.substring(0, 6);
    }

    /** A dialog's waiting work must be there when the choice comes. */
    public static void checkHandle(CompletionHandle handle) {
        if (handle == null) {
            throw new NullPointerException("handle must not be null");
        }
    }

    /** Closes the resource after a failure, keeping a failure of the close as suppressed by cause. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            if (cause != null) {
                cause.addSuppressed(closeFailure);
            }
        }
    }

    /**
     * The reminder picker: no reminder, at the start, or minutes, hours or days before, with
     * curMinutes checked. callback receives the choice in seconds (-1 for none, 0 at the start).
     * showSeconds, cancelCallback and the Kotlin mask are the callers' and unused here.
     */
    public static void showPickerDialog(Activity activity, int curMinutes, boolean showSeconds, kotlin.jvm.functions.Function0 cancelCallback,
            kotlin.Function callback, int mask) {
        int[] minutes = {-1, 0, 5, 10, 15, 30, 60, 120, 1440, 2880, 10080};
        java.util.ArrayList<ChoiceItem> items = new java.util.ArrayList<>();
        for (int value : minutes) {
            items.add(new ChoiceItem(value, CommonUtils.getReminderLabel(activity, value), value <= 0 ? value : value * 60));
        }
        new ChoiceDialog(activity, items, curMinutes, false, cancelCallback, callback, 8);
    }

    /**
     * The repetition picker: none, daily, weekly, monthly, yearly (seconds between occurrences) and
     * a custom interval, with interval checked; "Custom" opens the custom-interval dialog.
     */
    public static void showRepeatIntervalPicker(Activity activity, int interval, kotlin.Function callback) {
        java.util.TreeSet<Integer> intervals = new java.util.TreeSet<>(java.util.List.of(0, EventSaver.DAY, EventSaver.WEEK, EventSaver.MONTH, EventSaver.YEAR, interval));
        java.util.ArrayList<ChoiceItem> items = new java.util.ArrayList<>();
        for (int value : intervals) {
            items.add(new ChoiceItem(value, ConfigProvider.getRepetitionText(activity, value), value));
        }
        items.add(new ChoiceItem(-1, activity.getString(org.fossify.calendar.R.string.custom), -1));
        new ChoiceDialog(activity, items, interval, false, null, (ResultFunction) picked -> (Integer) picked != -1
                ? ((Function1) callback).invoke(picked) : showCustomRepeatInterval(activity, (Function1) callback), 56);
    }

    /** The custom-interval dialog (DialogBindingFactory [0]): a number of days, weeks, months or years; OK hands the seconds on. */
    static Object showCustomRepeatInterval(Activity activity, Function1 callback) {
        DialogBinder binder = new DialogBinder(new LazyValue(kotlin.LazyThreadSafetyMode.NONE, new DialogBindingFactory(activity, (byte) 0)));
        DialogCustomRepeatIntervalBinding binding = (DialogCustomRepeatIntervalBinding) ((LazyValue) binder.binding).getValue();
        binding.dialogRadioView.check(org.fossify.calendar.R.id.dialog_radio_days);
        DialogBuilder builder = createDialogBuilder(activity).setPositiveButton(org.fossify.calendar.R.string.ok, (dialog, which) -> {
            String count = binding.editText.getText().toString().trim();
            int unit = binding.dialogRadioView.getCheckedRadioButtonId();
            unit = unit == org.fossify.calendar.R.id.dialog_radio_weeks ? EventSaver.WEEK : unit == org.fossify.calendar.R.id.dialog_radio_months
                    ? EventSaver.MONTH : unit == org.fossify.calendar.R.id.dialog_radio_years ? EventSaver.YEAR : EventSaver.DAY;
            callback.invoke(count.isEmpty() ? 0 : Integer.parseInt(count) * unit);
        }).setNegativeButton(org.fossify.calendar.R.string.cancel, null);
        // the event editor's dialog shows through DispatchLambda [16], the task editor's through [18]
        DispatchLambda onShown = new DispatchLambda(binder, activity instanceof org.fossify.calendar.activities.TaskActivity ? (byte) 18 : (byte) 16);
        showDialog(activity, binding.root, builder, 0, null, false, onShown::invoke, 28);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Opens an output stream to the uri (a file or a document) and hands it to onStream, which
     * closes it; an error shows a toast.
     */
    public static void launchExport(Activity activity, String uri, ResultFunction onStream) {
        try {
            android.net.Uri target = android.net.Uri.parse(uri);
            java.io.OutputStream stream;
            if ("file".equals(target.getScheme())) {
                java.io.File file = new java.io.File(target.getPath());
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                stream = new java.io.FileOutputStream(file);
            } else {
                stream = activity.getContentResolver().openOutputStream(target, "wt");
            }
            onStream.invoke(stream);
        } catch (Exception e) {
            CommonUtils.showErrorToast(activity, e);
        }
    }
    /** With the contacts permission granted, hands the contacts to callback. */
    public static void runWithPermission(Activity activity, Function1 callback) {
        ContactsLoader.load(new ContactsCursorSource(activity), "", callback);
    }

    /** The cursor of a document listing; a null cursor (the provider failed) throws. */
    public static android.database.Cursor createCursorWrapper(String rootId, android.net.Uri uri, android.database.Cursor cursor) {
        if (cursor == null) {
            throw new IllegalStateException("No listing of " + uri + " on " + rootId);
        }
        return cursor;
    }

    /**
     * Compose's updateChangedFlags: a restarted composable's $changed with each parameter's
     * "static" state (binary 11) folded to "same" (binary 01), so a rerun does not count as a change.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & 0xC9249249) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
