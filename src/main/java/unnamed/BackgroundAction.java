/*
 * Runs one of several deferred app tasks, chosen by actionId, using a stored Context. Side-effect
 * tasks return Unit and the others return a loaded value. Id 0 refreshes CalDAV-synced calendars,
 * 1 opens a store link, 2 runs an automatic ICS backup, 3 returns blocked numbers and any other id
 * loads colors. The backup reads its settings from the config's SharedPreferences, filters
 * entries, then names and opens an output file either directly or through a document URI. It hands
 * the stream to IcsExporter with a callback and schedules the next backup whether or not entries
 * were found.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import org.fossify.calendar.R;
import org.joda.time.DateTime;

/**
 * Pairs a context with a task id, and each call to invoke repeats that task.
 */
public final class BackgroundAction implements Action {

    /**
     * Values 0 to 3 pick specific tasks, and every other value falls to the color-loading default.
     */
    public final byte actionId;

    public final Context context;

    public BackgroundAction(Context context, byte actionId) {
        this.actionId = actionId;
        this.context = context;
    }

/**
 * Returns Unit.INSTANCE for ids 0 to 2, the blocked-number result for 3, and loadColors' result
 * otherwise.
 */
@Override
    public final Object invoke() {
        byte actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        Context ctx = this.context;
        switch (actionId) {
            case 0 -> {
                // The synced calendar ids are read from config on every call, so a changed set is
                // picked up on the next run.
                ConfigProvider.refreshCalendars(ctx, ConfigProvider.getConfig(ctx).getCaldavSyncedCalendarIds(), false);
                return unit;
            }
            case 1 -> {
                String url = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID";
                // The cast requires ctx to be an Activity for this id; any other Context throws
                // ClassCastException.
                ActivityHelpersKt.openLink((android.app.Activity) ctx, url);
                return unit;
            }
            case 2 -> {
                AppPreferences sp = ConfigProvider.getConfig(ctx);
                EventSaver eventSaver = new EventSaver(ctx);
                // Event type ids are stored as strings, and an absent set becomes an empty one.
                Set<String> eventTypeIds = ((SharedPreferences) sp.prefs).getStringSet("auto_backup_event_types", new HashSet<>());

                int capacity = CollectionUtils.sizeOrDefault(eventTypeIds, 10);
                ArrayList eventTypeIdList = new ArrayList(capacity);
                Iterator<String> iterator = eventTypeIds.iterator();

                // The loop first converts every id, and only once the iterator is drained does it
                // run the backup body and return; a non-numeric id makes Long.parseLong throw
                // before any backup work.
                while (true) {
                    if (!iterator.hasNext()) {
                        // All three filter flags default to true when unset.
                        boolean includeEvents = ((SharedPreferences) sp.prefs).getBoolean("auto_backup_events", true);
                        boolean includeTasks = ((SharedPreferences) sp.prefs).getBoolean("auto_backup_tasks", true);
                        boolean includePastEntries = ((SharedPreferences) sp.prefs).getBoolean("auto_backup_past_entries", true);
                        ArrayList entries = eventSaver.filterEntries(eventTypeIdList, includeEvents, includeTasks, includePastEntries);
                        // With nothing to export, no file is opened, but the last backup time is
                        // still recorded and the next run is scheduled.
                        if (entries.isEmpty()) {
                            CommonUtils.showToastFromResource(ctx, R.string.no_entries_for_exporting, Toast.LENGTH_SHORT);
                            long now = System.currentTimeMillis();
                            ((SharedPreferences) sp.prefs).edit().putLong("last_auto_backup_time", now).apply();
                            ConfigProvider.scheduleNextAutoBackup(ctx);
                            return unit;
                        }

                        // One DateTime is sampled, so every placeholder comes from the same
                        // instant.
                        DateTime time = DateTime.now();
                        String year = String.valueOf(time.getYear());
                        String month = Animations.padTwoDigits(time.getMonthOfYear());
                        String day = Animations.padTwoDigits(time.getDayOfMonth());
                        String hour = Animations.padTwoDigits(time.getHourOfDay());
                        String minute = Animations.padTwoDigits(time.getMinuteOfHour());
                        String second = Animations.padTwoDigits(time.getSecondOfMinute());
                        String fileName = ((SharedPreferences) sp.prefs).getString("auto_backup_filename", "");

                        // Replacement is case-sensitive, so %M (month) and %m (minute) stay
                        // distinct. Example: pattern cal_%h-%m with hour 09 and minute 05 becomes
                        // cal_09-05. An unset pattern leaves the name empty, giving the file .ics.
                        fileName = fileName.replace("%Y", year);
                        fileName = fileName.replace("%M", month);
                        fileName = fileName.replace("%D", day);
                        fileName = fileName.replace("%h", hour);
                        fileName = fileName.replace("%m", minute);
                        fileName = fileName.replace("%s", second);
                        // The folder defaults to the public Downloads directory.
                        File folder = new File(
                                Objects.requireNonNull(
                                        ((SharedPreferences) sp.prefs).getString("auto_backup_folder", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath())
                                )
                        );
                        // The mkdirs result is ignored; it is false when the folder already
                        // exists, which is the usual repeat case.
                        folder.mkdirs();
                        File file = new File(folder, fileName.concat(".ics"));
                        // exp carries the chosen path into the export callback and is updated
                        // whenever a numbered name replaces it.
                        ExportHolder exp = new ExportHolder();
                        String absolutePath = file.getAbsolutePath();
                        exp.value = absolutePath;
                        OutputStream outStream;

                        try {
                            // Paths that isSafPath accepts go through a document URI; the rest are
                            // written with a plain file stream.
                            if (!DocumentUtils.isSafPath(ctx, absolutePath)) {
                                int count = 0;
                                // Pick a numbered name while the target exists but is not writable
                                while (DocumentUtils.pathExists(ctx, (String) exp.value) && !file.canWrite()) {
                                    // Example: if backup.ics exists and cannot be written,
                                    // backup_1.ics is tried next, then backup_2.ics. An existing
                                    // writable file keeps its name and is overwritten.
                                    count++;
                                    file = new File(folder, fileName + "_" + count + ".ics");
                                    exp.value = file.getAbsolutePath();
                                }

                                outStream = new FileOutputStream(file);
                            } else {
                                Uri uri = DocumentUtils.getDocumentUri(ctx, (String) exp.value);

                                // The document is created first, so openOutputStream has a target.
                                if (!DocumentUtils.pathExists(ctx, (String) exp.value)) {
                                    DocumentUtils.createDocument(ctx, (String) exp.value);
                                }

                                // Mode wt opens for writing with truncation, so an older backup of
                                // the same name is replaced, not appended to.
                                outStream = ctx.getApplicationContext().getContentResolver().openOutputStream(uri, "wt");
                                if (outStream == null) {
                                    // A null stream from the resolver falls back to a plain file
                                    // stream on the same path.
                                    outStream = new FileOutputStream(file);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while opening shows an error toast and leaves outStream
                            // null; the write call and scheduling below still run.
                            CommonUtils.showErrorToast(ctx, e);
                            outStream = null;
                        }

                        // The callback receives the context, the path holder and the preferences,
                        // with 4 as its tag.
                        TaggedContinuation callback = new TaggedContinuation(ctx, exp, sp, (byte) 4);
                        IcsExporter writer = new IcsExporter(ctx);
                        writer.write(outStream, entries, false, callback);
                        ConfigProvider.scheduleNextAutoBackup(ctx);
                        return unit;
                    }

                    String value = iterator.next();
                    // Ids are boxed Longs, added in the set's iteration order.
                    eventTypeIdList.add(Long.parseLong(value));
                }
            }
            case 3 -> {
                return CommonUtils.getBlockedNumbers(ctx);
            }
            default -> {
                Context ctx1 = ctx;
                // Reached for any actionId outside 0 to 3.
                return ColorUtils.loadColors(ctx1);
            }
        }
    }
}
