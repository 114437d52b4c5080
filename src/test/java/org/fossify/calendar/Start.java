package org.fossify.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.FileOutputStream;

import org.fossify.calendar.activities.WidgetListConfigureActivity;
import org.fossify.calendar.helpers.MyWidgetListProvider;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * Not a test: README's start command. Stores the one-hour events of -Devents
 * ("Title@2026-12-18T10:00,..."), launches the activity named by -Dactivity (MainActivity by
 * default) with an intent holding the -Dextras "key=value,key=value" and -Daction, under
 * Robolectric, runs the ";"-separated -Dsteps on it, then writes target/screenshot.png of the
 * topmost window and prints the texts on it. -Dcontacts ("Name:email,...", also
 * "Name:1990-05-14:anniversary=2015-06-20", see Contacts.fill) fills the device's contacts, which
 * the event editor offers as attendees and the main menu adds birthdays and anniversaries from. -Dcalendars ("Calendar:Title@2026-12-18T09:00,...",
 * an event may end in "/RRULE") fills the device's calendars (DeviceCalendars), which settings' CalDAV sync offers.
 * -Dsdcard=<folder> makes the folder the device's removable storage (sdCard).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the screen is the screenshot's size, so that tap: and drag: points are the screenshot's
@org.robolectric.annotation.Config(qualifiers = "w1080dp-h1920dp")
public class Start {
    @Test
    public void start() throws Exception {
        for (String event : System.getProperty("events", "").split(",")) {
            if (event.contains("@")) {
                MainActivityTest.storeEvent(event.substring(0, event.indexOf('@')), new DateTime(event.substring(event.indexOf('@') + 1)));
            }
        }
        // the host allows notifications, as a user does when a reminder is first saved
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        if (System.getProperty("contacts") != null) {
            Contacts.fill(System.getProperty("contacts"));
        }
        if (System.getProperty("calendars") != null) {
            DeviceCalendars.fill(System.getProperty("calendars"));
        }
        if (System.getProperty("sdcard") != null) {
            sdCard(System.getProperty("sdcard"));
        }
        // -Dwidget: the launcher (Robolectric's widget host) adds the event list widget, which
        // opens its configure screen; after the steps the widget's texts are printed.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int widgetId = 0;
        if (System.getProperty("widget") != null) {
            widgets.setAlwaysRecreateViewsDuringUpdate(true);
            widgetId = widgets.createWidget(MyWidgetListProvider.class, R.layout.widget_event_list);
        }
        Class<? extends Activity> type = widgetId != 0 ? WidgetListConfigureActivity.class : Class.forName(System.getProperty("activity",
                "org.fossify.calendar.activities.MainActivity")).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (widgetId != 0) intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        if (System.getProperty("action") != null) intent.setAction(System.getProperty("action"));
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (!pair.contains("=")) continue;
            String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
            // a value of digits is a long, true or false a boolean, anything else text
            if (value.matches("-?\\d+")) intent.putExtra(key, Long.parseLong(value));
            else if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        // The device's blocked-number provider, which Robolectric lacks.
        Robolectric.setupContentProvider(host.BlockedNumberProvider.class, android.provider.BlockedNumberContract.AUTHORITY);
        // The user allows the app's notifications (reminders) when asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Activity activity = open(type, intent);
        settle();
        java.util.ArrayDeque<Activity> below = new java.util.ArrayDeque<>();
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.isBlank()) {
                runStep(activity, step.trim());
                Activity next = follow(activity);
                if (next != activity && activity.isFinishing()) {
                    CONTROLLERS.get(activity).pause().stop().destroy();
                } else if (next != activity) {
                    // the screen under the new one is paused and stopped, as the system does
                    CONTROLLERS.get(activity).pause().stop();
                    below.push(activity);
                } else if (activity.isFinishing() && !below.isEmpty()) {
                    next = backTo(activity, below.pop());
                } else if (activity.isFinishing() && widgetId != 0) {
                    // the widget is placed: the user opens the app from the launcher
                    next = open(org.fossify.calendar.activities.MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                            org.fossify.calendar.activities.MainActivity.class));
                }
                activity = next;
            }
        }
        View root = topWindow();
        // A dialog or popup keeps its own size; the activity fills the screen.
        int mode = root == activity.getWindow().getDecorView() ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, mode), View.MeasureSpec.makeMeasureSpec(1920, mode));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        printTexts(root);
        if (widgetId != 0) {
            View widget = widgets.getViewFor(widgetId);
            widget.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            widget.layout(0, 0, 1080, 1920);
            printWidget(widget);
        }
    }

    /** The shown texts of the home-screen widget, its list's rows included. */
    static void printWidget(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Widget: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printWidget(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The activity a step started (the editor a button opens, the event a notification opens), else the same one. */
    static Activity follow(Activity activity) throws Exception {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started == null || started.getComponent() == null) return activity;
        System.out.println("Opens " + started.getComponent().getShortClassName());
        Activity next = open(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
        settle();
        return next;
    }

    /** The controllers of the activities opened here, which run their lifecycle as the system does. */
    static final java.util.Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new java.util.HashMap<>();

    static Activity open(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Back from a finished activity (settings, say) to the one under it, which comes to the front
     * again: it is restarted, started and resumed, then the finished one is stopped and destroyed.
     */
    static Activity backTo(Activity finished, Activity previous) throws InterruptedException {
        CONTROLLERS.get(finished).pause();
        CONTROLLERS.get(previous).restart();
        // a screen started for a result hands it back to the screen that asked for it, before that one resumes
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(previous).getNextStartedActivityForResult();
        if (asked != null) shadowOf(previous).receiveResult(asked.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        CONTROLLERS.get(previous).resume();
        CONTROLLERS.get(finished).stop().destroy();
        settle();
        return previous;
    }

    /** Lets the main looper and the background loads finish. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The root view of the topmost window, as on a device: of the top activity (whose window was
     * added last), its last dialog above its own window, and the last popup above that.
     */
    static View topWindow() {
        java.util.List<View> roots = new java.util.ArrayList<>();
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) roots.add(WindowManagerGlobal.getInstance().getRootView(name));
        android.os.IBinder activity = null;
        for (View root : roots) {
            if (params(root).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) activity = params(root).token;
        }
        View top = null;
        for (View root : roots) {
            if (params(root).token == activity && (top == null || params(root).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION)) top = root;
        }
        for (View root : roots) {
            if (params(root).token == top.getWindowToken()) top = root;
        }
        return top;
    }

    static WindowManager.LayoutParams params(View root) {
        return (WindowManager.LayoutParams) root.getLayoutParams();
    }

    /** Runs one step of -Dsteps: menu:, click:, longclick:, type:, swipe:, tap:, drag:, date:, scroll:, pick:, back, alarm. */
    static void runStep(Activity activity, String step) throws InterruptedException {
        System.out.println("Step: " + step);
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        View root = topWindow();
        if (step.startsWith("menu:")) {
            Toolbar toolbar = findView(activity.getWindow().getDecorView(), Toolbar.class);
            toolbar.getMenu().performIdentifierAction(id(activity, arg), 0);
        } else if (step.startsWith("click:") || step.startsWith("longclick:")) {
            View view = find(root, activity, arg);
            if (view == null) throw new IllegalArgumentException("Nothing shown as " + arg);
            View target = view;
            while (!target.isClickable() && !target.isLongClickable() && target.getParent() instanceof View
                    && !(target.getParent() instanceof AdapterView)) {
                target = (View) target.getParent();
            }
            if (target.getParent() instanceof AdapterView && !target.isClickable()) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                if (step.startsWith("click:")) list.performItemClick(target, position, list.getItemIdAtPosition(position));
                else target.performLongClick();
            } else if (step.startsWith("click:")) {
                target.performClick();
            } else {
                target.performLongClick();
            }
        } else if (step.startsWith("type:")) {
            TextView field = (TextView) root.findViewById(id(activity, arg.substring(0, arg.indexOf('='))));
            field.setText(arg.substring(arg.indexOf('=') + 1));
            // a field that suggests (attendees from the contacts) shows the matches, as it does on a device
            if (field instanceof android.widget.AutoCompleteTextView && ((android.widget.AutoCompleteTextView) field).getAdapter() != null) {
                settle();
                if (((android.widget.AutoCompleteTextView) field).getAdapter().getCount() > 0) ((android.widget.AutoCompleteTextView) field).showDropDown();
            }
        } else if (step.startsWith("swipe:")) {
            ViewPager pager = findView(activity.getWindow().getDecorView(), ViewPager.class);
            // a finished swipe: the pager ends on the next or previous page
            pager.setCurrentItem(pager.getCurrentItem() + (arg.equals("left") ? 1 : -1), false);
        } else if (step.startsWith("tap:") || step.startsWith("drag:")) {
            // a finger on the top window at the screenshot's points; a drag starts with a long press
            String[] at = arg.split(",");
            long down = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, Float.parseFloat(at[0]), Float.parseFloat(at[1]), 0));
            if (at.length > 2) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
                root.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                        Float.parseFloat(at[2]), Float.parseFloat(at[3]), 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                    Float.parseFloat(at[at.length - 2]), Float.parseFloat(at[at.length - 1]), 0));
        } else if (step.startsWith("date:")) {
            DateTime date = new DateTime(arg);
            findView(root, DatePicker.class).updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        } else if (step.startsWith("scroll:")) {
            // a fling to the shown list's end (or start)
            list(root).scrollBy(0, arg.equals("down") ? 1_000_000 : -1_000_000);
        } else if (step.startsWith("pick:")) {
            pick(activity, arg);
        } else if (step.equals("back")) {
            if (root == activity.getWindow().getDecorView()) {
                activity.onBackPressed();
            } else {
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
        } else if (step.equals("alarm")) {
            fireNextAlarm(activity);
            return;
        } else {
            throw new IllegalArgumentException("Unknown step " + step);
        }
        settle();
    }

    /** The "alarm" step: fires the next alarm the app has set (now), then prints the notifications shown. */
    static void fireNextAlarm(Activity activity) throws InterruptedException {
        org.robolectric.shadows.ShadowAlarmManager alarms = shadowOf((android.app.AlarmManager) activity.getSystemService(Activity.ALARM_SERVICE));
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        if (next == null) {
            System.out.println("No alarm is set");
            return;
        }
        System.out.println("Alarm set for " + new DateTime(next.triggerAtTime) + " fires");
        alarms.fireAlarm(next);
        settle();
        for (android.app.Notification shown : shadowOf((android.app.NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE)).getAllNotifications()) {
            StringBuilder actions = new StringBuilder();
            for (android.app.Notification.Action action : shown.actions == null ? new android.app.Notification.Action[0] : shown.actions) {
                actions.append(" [").append(action.title).append("]");
            }
            System.out.println("Notification: " + shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " | "
                    + shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + actions);
        }
        next = alarms.peekNextScheduledAlarm();
        System.out.println(next == null ? "No further alarm is set" : "Next alarm: " + new DateTime(next.triggerAtTime));
    }

    /**
     * The device's removable storage (-Dsdcard): the folder is a removable volume beside internal
     * storage, whose documents the stand-in provider serves.
     */
    static void sdCard(String folder) {
        host.StorageProvider.root = new java.io.File(folder).getAbsoluteFile();
        host.StorageProvider.root.mkdirs();
        Robolectric.setupContentProvider(host.StorageProvider.class, host.StorageProvider.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.os.storage.StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder(host.StorageProvider.root.getName(), host.StorageProvider.root, "SD card",
                        android.os.Process.myUserHandle(), android.os.Environment.MEDIA_MOUNTED).setIsRemovable(true).build());
    }

    /**
     * The system's document or ringtone picker: answers the activity's last request for a document
     * (to open or to create) or a sound with the file's uri, or for a folder tree with the folder's
     * tree on the removable storage, as the picker would.
     */
    static void pick(Activity activity, String path) {
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null) throw new IllegalStateException("No document was asked for");
        java.io.File file = new java.io.File(path).getAbsoluteFile();
        android.net.Uri uri = android.net.Uri.fromFile(file);
        Intent result = new Intent().setData(uri);
        if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(request.intent.getAction())) {
            result = new Intent().setData(android.provider.DocumentsContract.buildTreeDocumentUri(host.StorageProvider.AUTHORITY,
                    host.StorageProvider.documentId(file)));
        }
        if (android.media.RingtoneManager.ACTION_RINGTONE_PICKER.equals(request.intent.getAction())) {
            // the picked sound, which the device's media player then plays
            result = new Intent().putExtra(android.media.RingtoneManager.EXTRA_RINGTONE_PICKED_URI, uri);
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(activity, uri),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    static int id(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return id != 0 ? id : activity.getResources().getIdentifier(name, "id", "android");
    }

    /** The shown view with that id name, else the shown text view with that text. */
    static View find(View root, Activity activity, String idOrText) {
        int id = id(activity, idOrText);
        View byId = id == 0 ? null : root.findViewById(id);
        if (byId != null && byId.isShown()) return byId;
        if (root.isShown() && root instanceof TextView && idOrText.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), activity, idOrText);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown list that scrolls up and down. */
    static RecyclerView list(View root) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getLayoutManager().canScrollVertically()) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view of that type. */
    static <T extends View> T findView(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findView(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void printTexts(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || at[0] >= 1080 || at[0] + view.getWidth() <= 0 || at[1] >= 1920 || at[1] + view.getHeight() <= 0) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * The device's contacts for a run: a provider of the contacts authority answering the email,
     * structured-name and date (contact_event) queries from the -Dcontacts list, with the contacts permission granted.
     */
    public static class Contacts extends android.content.ContentProvider {
        static final java.util.List<String[]> ROWS = new java.util.ArrayList<>();

        /**
         * "Name:part:part,...": a part holding "@" is the email, "anniversary=1990-05-14" the
         * anniversary, another date ("1990-05-14", or "--05-14" without a year) the birthday.
         * Each row: name, email, birthday, anniversary (null where not given).
         */
        static void fill(String list) {
            ROWS.clear();
            for (String entry : list.split(",")) {
                if (!entry.contains(":")) continue;
                String[] parts = entry.split(":");
                String[] row = {parts[0].trim(), null, null, null};
                for (int p = 1; p < parts.length; p++) {
                    String part = parts[p].trim();
                    if (part.contains("@")) row[1] = part;
                    else if (part.startsWith("anniversary=")) row[3] = part.substring("anniversary=".length());
                    else if (!part.isEmpty()) row[2] = part;
                }
                ROWS.add(row);
            }
            Robolectric.setupContentProvider(Contacts.class, android.provider.ContactsContract.AUTHORITY);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            boolean emails = uri.equals(android.provider.ContactsContract.CommonDataKinds.Email.CONTENT_URI);
            // the dates (contact_event rows): a birthday (type 3) and an anniversary (type 1) where given
            boolean dates = args != null && args.length > 0 && "vnd.android.cursor.item/contact_event".equals(args[0]);
            for (int i = 0; i < ROWS.size(); i++) {
                for (int kind = 0; kind < (dates ? 2 : 1); kind++) {
                    String date = dates ? ROWS.get(i)[kind == 0 ? 2 : 3] : null;
                    if (dates ? date == null : emails && ROWS.get(i)[1] == null) continue;
                    Object[] row = new Object[projection.length];
                    for (int c = 0; c < projection.length; c++) {
                        String column = projection[c];
                        row[c] = column.equals("contact_id") || column.equals("raw_contact_id") ? i + 1 : emails && column.equals("data1") ? ROWS.get(i)[1]
                                : dates && column.equals("data1") ? date : dates && column.equals("data2") ? (kind == 0 ? 3 : 1)
                                : !emails && !dates && column.equals("data2") ? ROWS.get(i)[0] : null;
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
