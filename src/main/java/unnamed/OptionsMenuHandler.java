/*
 * One class serves four unrelated callbacks: it reacts to a color pick, starts background work,
 * ends a canceled animator, and handles clicks in the main screen's options menu. The constructor
 * stores two untyped objects plus a kind byte, and each callback casts first and second to the
 * types it needs. A handler built for one role therefore throws ClassCastException if it is called
 * through another role. In the menu handler, each item id leads to the activity, its current
 * fragment, a dialog or a new activity.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.activities.SettingsActivity;
import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.views.LineColorPicker;

public final class OptionsMenuHandler implements OnColorPickedListener, WorkStarter, AnimatorCancelListener, MenuItemClickListener {
    /**
     * Only startWork reads kind: 2 picks the foreground branch, and any other value picks the
     * action branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public OptionsMenuHandler(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void onColorPicked(int i, int i2) {
        ColorPickerState colorPickerState = (ColorPickerState) this.first;
        ColorPickerBinding eventSaver = (ColorPickerBinding) this.second;
        ArrayList colors = colorPickerState.getColors(i);
        LineColorPicker lineColorPicker = (LineColorPicker) eventSaver.colorPicker;
        lineColorPicker.b(-1, colors);
        boolean useDefault = colorPickerState.useDefault;
        colorPickerState.setColor(useDefault ? lineColorPicker.getCurrentColor() : i2);
        if (!useDefault) {
            ImageView imageView = colorPickerState.holder.imageView;
            ArrayList icons = colorPickerState.icons;
            Integer icon;
            int resourceId;
            // When the icon list is null or gives no entry for i, the resource id falls back to 0.
            if (icons != null && (icon = (Integer) CollectionUtils.getOrNull(i, icons)) != null) {
                resourceId = icon;
            } else {
                resourceId = 0;
            }
            imageView.setImageResource(resourceId);
        }
    }

    @Override
    public Object startWork(TagHolder tagHolder) {
        byte b = this.kind;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        Object obj = this.second;
        // first is cast before the switch, so it has to be an Executor whatever the kind is.
        Executor executor = (Executor) this.first;
        switch (b) {
            case 2:
                ForegroundTask foregroundTask = (ForegroundTask) obj;
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                CancelCallback cancelCallback = new CancelCallback(atomicBoolean, (byte) 0);
                AbstractFuture abstractFuture = tagHolder.future;
                // With no future, no listener is attached, and only the runnable holds the flag.
                if (abstractFuture != null) {
                    abstractFuture.addListener(cancelCallback, directExecutor);
                }
                executor.execute(new StartWorkRunnable(atomicBoolean, tagHolder, foregroundTask, (byte) 4));
                // Kind 2 returns the label string; every other kind returns Unit.INSTANCE.
                return "setForegroundAsync";
            default:
                Action action = (Action) obj;
                AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                CancelCallback cancelCallback2 = new CancelCallback(atomicBoolean2, (byte) 1);
                AbstractFuture abstractFuture2 = tagHolder.future;
                if (abstractFuture2 != null) {
                    abstractFuture2.addListener(cancelCallback2, directExecutor);
                }
                executor.execute(new StartWorkRunnable(atomicBoolean2, tagHolder, action, (byte) 11));
                return Unit.INSTANCE;
        }
    }

    @Override
    public void onCancel() {
        // Animator.end() moves the animation straight to its end values; the log line runs only
        // when fragment logging is enabled at level 2.
        Animator animator = (Animator) this.first;
        FragmentOperation fragmentOperation = (FragmentOperation) this.second;
        animator.end();
        if (FragmentLogging.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + fragmentOperation + " has been canceled.");
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        MenuState menuState = (MenuState) this.first;
        MainActivity mainActivity = (MainActivity) this.second;
        if (SummaryUpdater.isEnabled(menuState.calendarView)) {
            mainActivity.closeSearch();
        }
        int itemId = menuItem.getItemId();
        if (itemId == R.id.change_view) {
            String string = mainActivity.getString(R.string.daily_view);
            // These getClass() calls only throw NullPointerException if a string came back null;
            // they do nothing else.
            string.getClass();
            String string2 = mainActivity.getString(R.string.weekly_view);
            string2.getClass();
            String string3 = mainActivity.getString(R.string.monthly_view);
            string3.getClass();
            String string4 = mainActivity.getString(R.string.monthly_daily_view);
            string4.getClass();
            String string5 = mainActivity.getString(R.string.yearly_view);
            string5.getClass();
            String string6 = mainActivity.getString(R.string.simple_event_list);
            string6.getClass();
            // The six choices pair each label with the same number as id and value (daily 5,
            // weekly 4, monthly 1, monthly-daily 7, yearly 2, list 3), and the stored view from
            // the config is passed along with them.
            new ChoiceDialog(mainActivity, CommonUtils.toArrayList(new ChoiceItem(5, string, 5), new ChoiceItem(4, string2, 4), new ChoiceItem(1, string3, 1), new ChoiceItem(7, string4, 7), new ChoiceItem(2, string5, 2), new ChoiceItem(3, string6, 3)), ConfigProvider.getConfig(mainActivity).getStoredView(), false, null, new ActivityCallback(mainActivity, (byte) 3), 56);
            return true;
        }
        if (itemId == R.id.go_to_today) {
            HolderFragment currentFragment = mainActivity.getCurrentFragment();
            // With no current fragment nothing happens, but control falls through to the final
            // return true.
            if (currentFragment != null) {
                currentFragment.goToToday();
                return true;
            }
        } else if (itemId == R.id.go_to_date) {
            HolderFragment currentFragment2 = mainActivity.getCurrentFragment();
            if (currentFragment2 != null) {
                currentFragment2.showGoToDateDialog();
                return true;
            }
        } else {
            // Print is checked in the else branch before the other ids, but its work sits after
            // them, at the end of the chain.
            if (itemId != R.id.print) {
                if (itemId == R.id.filter) {
                    Set set = ConfigProvider.getConfig(mainActivity).getSelectedCalendarIds();
                    ActivityCallback activityCallback = new ActivityCallback(mainActivity, (byte) 5);
                    // Only the constructor runs here; its reference is not kept.
                    new ItemTimeZoneBinding(mainActivity, set, activityCallback);
                    return true;
                }
                if (itemId == R.id.refresh_caldav_calendars) {
                    mainActivity.refreshCaldavCalendars(true);
                    return true;
                }
                if (itemId == R.id.manage_holidays) {
                    mainActivity.manageHolidays();
                    return true;
                }
                if (itemId == R.id.add_birthdays) {
                    // Birthdays and anniversaries both pass 5 to addEvents and differ only in the
                    // ActivityCallback variant they get.
                    mainActivity.addEvents(5, new ActivityCallback(mainActivity, (byte) 4));
                    return true;
                }
                if (itemId == R.id.add_anniversaries) {
                    mainActivity.addEvents(5, new ActivityCallback(mainActivity, (byte) 6));
                    return true;
                }
                if (itemId == R.id.more_apps_from_us) {
                    ActivityHelpersKt.openLink(mainActivity, "https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
                    return true;
                }
                if (itemId == R.id.settings) {
                    // The keyboard is hidden before the next activity starts; the intent is built
                    // on the application context.
                    ActivityHelpersKt.hideKeyboard(mainActivity);
                    Context applicationContext = mainActivity.getApplicationContext();
                    mainActivity.startActivity(new Intent(applicationContext, SettingsActivity.class));
                    return true;
                }
                if (itemId == R.id.about) {
                    FaqItem[] faqItemArr = new FaqItem[8];
                    // Only the first entry takes a ready string title, made by joining two strings
                    // with a space; the other entries pass title resource ids.
                    faqItemArr[0] = new FaqItem(R.string.faq_2_text, mainActivity.getString(R.string.faq_2_title) + " " + mainActivity.getString(R.string.faq_2_title_extra));
                    faqItemArr[1] = new FaqItem(R.string.faq_5_text, R.string.faq_5_title);
                    faqItemArr[2] = new FaqItem(R.string.faq_3_text, R.string.faq_3_title);
                    faqItemArr[3] = new FaqItem(R.string.faq_6_text, R.string.faq_6_title);
                    faqItemArr[4] = new FaqItem(R.string.faq_1_text, R.string.faq_1_title);
                    faqItemArr[5] = new FaqItem(R.string.faq_1_text_commons, R.string.faq_1_title_commons);
                    faqItemArr[6] = new FaqItem(R.string.faq_4_text_commons, R.string.faq_4_title_commons);
                    faqItemArr[7] = new FaqItem(R.string.faq_4_text, R.string.faq_4_title);
                    ArrayList arrayList = CommonUtils.toArrayList(faqItemArr);
                    // A Google Play build appends three more entries, making 11 in place of 8.
                    if (mainActivity.getResources().getBoolean(R.bool.is_google_play_build)) {
                        arrayList.add(new FaqItem(R.string.faq_2_text_commons, R.string.faq_2_title_commons));
                        arrayList.add(new FaqItem(R.string.faq_6_text_commons, R.string.faq_6_title_commons));
                        arrayList.add(new FaqItem(R.string.faq_7_text_commons, R.string.faq_7_title_commons));
                    }
                    ActivityHelpersKt.hideKeyboard(mainActivity);
                    Context applicationContext2 = mainActivity.getApplicationContext();
                    Intent intent = new Intent(applicationContext2, AboutActivity.class);
                    intent.putExtra("app_icon_ids", mainActivity.getAppIconIds());
                    intent.putExtra("app_launcher_name", mainActivity.getAppLauncherName());
                    intent.putExtra("app_name", mainActivity.getString(R.string.app_name));
                    intent.putExtra("app_repo_name", "Calendar");
                    intent.putExtra("app_licenses", 64L);
                    intent.putExtra("app_version_name", "1.12.2");
                    intent.putExtra("app_package_name", new AppPreferences(mainActivity).getAppId());
                    // The list goes in through Intent.putExtra(String, Serializable), so every
                    // FaqItem must be serializable when the intent is sent.
                    intent.putExtra("app_faq", arrayList);
                    intent.putExtra("show_faq_before_mail", true);
                    mainActivity.startActivity(intent);
                    return true;
                }
                return false;
            }
            HolderFragment currentFragment3 = mainActivity.getCurrentFragment();
            // When no fragment exists, print does nothing and still returns true.
            if (currentFragment3 != null) {
                currentFragment3.printView();
            }
        }
        return true;
    }
}
