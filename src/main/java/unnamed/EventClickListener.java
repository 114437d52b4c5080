/*
 * Handles clicks on the event editing screen of EventActivity by switching on the actionId byte
 * given at construction. Values 0 to 16 each have their own branch, and any other value falls to
 * the default branch. Branches read what they need from the activity's fields, such as the
 * location text, reminder minutes, access level, availability, status, calendar id, start and end
 * date-times, time zone and repeat settings. They then open the matching picker, dialog, map
 * intent or time zone activity. Most pickers report the choice back through a callback or listener
 * bound to the same activity, so this class keeps no state beyond its two final fields.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.activities.SelectTimeZoneActivity;
import org.fossify.calendar.models.Event;
import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

/**
 * One instance is made per clickable view. Its actionId picks the branch, and every branch works
 * on the shared activity.
 */
public final class EventClickListener implements View.OnClickListener {
    /**
     * Branch selector read in onClick. A negative byte or a value above 16 takes the default
     * branch.
     */
    public final byte actionId;
    public final EventActivity activity;

    public EventClickListener(EventActivity activity, byte actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        byte actionId = this.actionId;
        EventActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                // An empty location field ends here with a toast, so no map intent is launched
                // with nothing to show.
                if(CoroutineHelpersKt.getValue(activity.getBinding().eventLocation).length() == 0) {
                    CommonUtils.showToastFromResource(activity, R.string.please_fill_location, Toast.LENGTH_SHORT);
                }
                else {
                    // The pattern is compiled from the activity's coordinatesPattern string on
                    // every click. find() accepts a match anywhere in the text, not only a match
                    // of the whole string.
                    Pattern pattern = Pattern.compile(activity.coordinatesPattern);
                    String location = CoroutineHelpersKt.getValue(activity.getBinding().eventLocation);
                    Uri uri;
                    if(pattern.matcher(location).find()) {
                        // coordinates are separated either by ';' or by ','
                        List parts = StringSplitterKt.split(location, new String[]{StringSplitterKt.containsChar(location, ';') ? ";" : ","});
                        // For example, "50.1;14.4" splits into "50.1" and "14.4" and becomes
                        // geo:50.1,14.4.
                        uri = Uri.parse("geo:" + (String) CollectionHelpers.first(parts) + "," + (String) CollectionHelpers.last(parts));
                    }
                    else {
                        // Text that does not match the pattern is sent as a search query with a
                        // 0,0 origin. Uri.encode escapes spaces and reserved characters, so "Main
                        // Square" becomes q=Main%20Square.
                        uri = Uri.parse("geo:0,0?q=" + Uri.encode(location));
                    }

                    // Both URI forms end in the same ACTION_VIEW intent, started through
                    // startActivitySafely.
                    CommonUtils.startActivitySafely(activity, new Intent(Intent.ACTION_VIEW, uri));
                }

                return;
            }
            case 1: {
                EventAction action = new EventAction(activity, ((byte)6));
                // performAction receives only the wrapper, not the inner event action.
                WrappedAction wrappedAction = new WrappedAction(activity, action, ((byte)10));
                activity.performAction(wrappedAction);
                return;
            }
            case 2: {
                EventActivity eventActivity = this.activity;
                ChoiceCallback callback = new ChoiceCallback(eventActivity, ((byte)4));
                // The minutes picker opens preselected on the second reminder's current minutes
                // and uses the activity's pickerOption. The choice comes back through the
                // callback.
                ActivityHelpersKt.showPickerDialog(eventActivity, eventActivity.mReminder2Minutes, eventActivity.pickerOption, null, callback, 22);
                return;
            }
            case 3: {
                EventActivity eventActivity = this.activity;
                ChoiceCallback callback = new ChoiceCallback(eventActivity, ((byte)6));
                // Same picker as for the second reminder, but fed from mReminder3Minutes and given
                // its own callback.
                ActivityHelpersKt.showPickerDialog(eventActivity, eventActivity.mReminder3Minutes, eventActivity.pickerOption, null, callback, 22);
                return;
            }
            case 4: {
                EventActivity eventActivity = this.activity;
                int accessLevel = eventActivity.mAccessLevel;
                ChoiceItem[] items = new ChoiceItem[3];
                String publicText = eventActivity.getString(R.string.access_level_public);
                // Item ids are 3 for public, 1 for confidential and 2 for private, so the list
                // order does not follow the id order.
                ChoiceItem item = new ChoiceItem(0x3, publicText, 0x3);
                items[0] = item;
                String confidentialText = eventActivity.getString(R.string.access_level_confidential);
                item = new ChoiceItem(0x1, confidentialText, 1);
                items[1] = item;
                String privateText = eventActivity.getString(R.string.access_level_private);
                item = new ChoiceItem(0x2, privateText, 2);

                items[2] = item;
                ArrayList list = CommonUtils.toArrayList(items);
                // A stored level of 0 has no matching item id, so it is shown as public. An
                // accessLevel of 0 gives selected 3, while 1 or 2 preselect themselves.
                int selected = accessLevel != 0 ? accessLevel : 3;
                ChoiceCallback callback = new ChoiceCallback(activity, ((byte)10));
                // The dialog receives the callback wrapped in a DispatchLambda as its selection
                // handler.
                DispatchLambda onSelected = new DispatchLambda(callback, ((byte)26));
                new ChoiceDialog(eventActivity, list, selected, false, null, onSelected, 56);
                return;
            }
            case 5: {
                EventActivity eventActivity = this.activity;
                int availability = eventActivity.mAvailability;
                ChoiceItem[] items = new ChoiceItem[2];
                String busyText = eventActivity.getString(R.string.status_busy);
                // Availability ids are 0 for busy and 1 for free. mAvailability is passed
                // unchanged as the preselected id, unlike the access level branch, which remaps 0.
                ChoiceItem item = new ChoiceItem(0, busyText, 0);
                items[0] = item;
                String freeText = eventActivity.getString(R.string.status_free);
                item = new ChoiceItem(1, freeText, 1);

                items[1] = item;
                ArrayList list = CommonUtils.toArrayList(items);
                ChoiceCallback callback = new ChoiceCallback(activity, ((byte)7));
                DispatchLambda onSelected = new DispatchLambda(callback, ((byte)27));
                new ChoiceDialog(eventActivity, list, availability, false, null, onSelected, 56);
                return;
            }
            case 6: {
                EventActivity eventActivity = this.activity;
                int statusValue = eventActivity.mStatus;
                ChoiceItem[] items = new ChoiceItem[3];
                String tentativeText = eventActivity.getString(R.string.status_tentative);
                // Status ids are 0 for tentative, 1 for confirmed and 2 for canceled, matching
                // their list positions. mStatus is preselected as is.
                ChoiceItem item = new ChoiceItem(0, tentativeText, 0);
                items[0] = item;
                String confirmedText = eventActivity.getString(R.string.status_confirmed);
                item = new ChoiceItem(0x1, confirmedText, 1);
                items[1] = item;
                String canceledText = eventActivity.getString(R.string.status_canceled);
                item = new ChoiceItem(0x2, canceledText, 2);
                items[2] = item;
                ArrayList list = CommonUtils.toArrayList(items);
                ChoiceCallback callback = new ChoiceCallback(activity, ((byte)5));
                DispatchLambda onSelected = new DispatchLambda(callback, ((byte)25));
                new ChoiceDialog(eventActivity, list, statusValue, false, null, onSelected, 56);
                return;
            }
            case 7: {
                EventActivity eventActivity = this.activity;
                ActivityHelpersKt.hideKeyboard(eventActivity);
                // The current mCalendarId is what the calendar dialog gets as its preselected
                // value.
                long reminderValue = eventActivity.mCalendarId;
                // The CalDAV sync setting from the app config is forwarded to the dialog together
                // with two false flags.
                boolean extendedPicker = ConfigProvider.getConfig(eventActivity).getCaldavSync();
                ChoiceCallback callback = new ChoiceCallback(eventActivity, ((byte)12));
                new SelectCalendarDialog(eventActivity, reminderValue, false, false, extendedPicker, callback);
                return;
            }
            case 8: {
                EventActivity eventActivity = this.activity;
                ActivityHelpersKt.hideKeyboard(eventActivity);
                int theme = ColorUtils.getDatePickerTheme(eventActivity);
                DateSetListener listener = eventActivity.startDateSetListener;
                AbstractDateTime startDateTime = eventActivity.mEventStartDateTime;
                // If mEventStartDateTime was never assigned, this branch ends in an exception
                // instead of opening a picker.
                if(startDateTime == null) {
                    CommonUtils.throwUninitializedProperty("mEventStartDateTime");
                    throw null;
                }

                int year = startDateTime.getYear();
                // Joda months run from 1 to 12, while DatePickerDialog expects 0 to 11, so March
                // (3) is passed as 2.
                int month = startDateTime.getMonthOfYear() - 1;
                int day = startDateTime.getDayOfMonth();
                DatePickerDialog dialog = new DatePickerDialog(eventActivity, theme, listener, year, month, day);
                // The picker's first weekday follows the app setting. toCalendarFirstDay converts
                // it into the value DatePicker accepts.
                dialog.getDatePicker().setFirstDayOfWeek(HelperFunctions.toCalendarFirstDay(ConfigProvider.getConfig(eventActivity).getFirstDayOfWeek()));
                dialog.show();
                return;
            }
            case 9: {
                ActivityHelpersKt.hideKeyboard(activity);
                // The action is posted through Notifier instead of being run inline in this click
                // handler.
                Notifier.post(new EventAction(activity, ((byte)5)));
                return;
            }
            case 10: {
                EventActivity eventActivity = this.activity;
                ActivityHelpersKt.hideKeyboard(eventActivity);
                // With material pickers enabled, a TimePickerSheet fragment is shown and the
                // branch returns. Otherwise the platform TimePickerDialog below is used.
                if(ColorUtils.useMaterialPickers(eventActivity)) {
                    // Format is 1 when the app uses 24-hour time and 0 otherwise.
                    int format = ConfigProvider.getConfig(eventActivity).getUse24HourFormat() ? 1 : 0;
                    TimePickerModel timeModel = new TimePickerModel(format);
                    timeModel.setMinute(0);
                    timeModel.setHour(0);
                    AbstractDateTime startDateTime = eventActivity.mEventStartDateTime;
                    if(startDateTime == null) {
                        CommonUtils.throwUninitializedProperty("mEventStartDateTime");
                        throw null;
                    }

                    // The sheet opens on the event's current start time. For example, 14:30 sets
                    // hour 14 and minute 30.
                    int hourOfDay = startDateTime.getHourOfDay();
                    timeModel.setHour(hourOfDay);
                    int minuteOfHour = startDateTime.getMinuteOfHour();
                    timeModel.setMinute(minuteOfHour);
                    TimePickerSheet picker = new TimePickerSheet();
                    Bundle arguments = new Bundle();
                    // The model and the zero-valued options reach the sheet through its arguments
                    // Bundle under these keys.
                    arguments.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
                    arguments.putInt("TIME_PICKER_INPUT_MODE", 0);
                    arguments.putInt("TIME_PICKER_TITLE_RES", 0);
                    arguments.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
                    arguments.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
                    arguments.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
                    picker.setArguments(arguments);
                    // The listener is bound to this sheet and tagged 0, while the end-time branch
                    // uses tag 1.
                    TimePickerListener pickerListener = new TimePickerListener(eventActivity, picker, ((byte)0));
                    // Being in positiveButtonListeners means it runs from the sheet's positive
                    // button.
                    picker.positiveButtonListeners.add(pickerListener);
                    picker.show(eventActivity.getSupportFragmentManager());
                    return;
                }

                int theme = ColorUtils.getTimePickerTheme(eventActivity);
                // The platform dialog reports to the activity's startTimeSetListener and takes the
                // 24-hour flag from the config.
                EventTimeSetListener listener = eventActivity.startTimeSetListener;
                AbstractDateTime startDateTime = eventActivity.mEventStartDateTime;
                if(startDateTime == null) {
                    CommonUtils.throwUninitializedProperty("mEventStartDateTime");
                    throw null;
                }

                int hourOfDay = startDateTime.getHourOfDay();
                int minuteOfHour = startDateTime.getMinuteOfHour();
                new TimePickerDialog(eventActivity, theme, listener, hourOfDay, minuteOfHour, ConfigProvider.getConfig(eventActivity).getUse24HourFormat()).show();
                return;
            }
            case 11: {
                EventActivity eventActivity = this.activity;
                ActivityHelpersKt.hideKeyboard(eventActivity);
                int theme = ColorUtils.getDatePickerTheme(eventActivity);
                // Same flow as the start date branch, but it reads mEventEndDateTime and reports
                // to endDateSetListener. An unset end date-time also ends in an exception.
                DateSetListener listener = eventActivity.endDateSetListener;
                AbstractDateTime endDateTime = eventActivity.mEventEndDateTime;
                if(endDateTime == null) {
                    CommonUtils.throwUninitializedProperty("mEventEndDateTime");
                    throw null;
                }

                int year = endDateTime.getYear();
                int month = endDateTime.getMonthOfYear() - 1;
                int day = endDateTime.getDayOfMonth();
                DatePickerDialog dialog = new DatePickerDialog(eventActivity, theme, listener, year, month, day);
                dialog.getDatePicker().setFirstDayOfWeek(HelperFunctions.toCalendarFirstDay(ConfigProvider.getConfig(eventActivity).getFirstDayOfWeek()));
                dialog.show();
                return;
            }
            case 12: {
                EventActivity eventActivity = this.activity;
                ActivityHelpersKt.hideKeyboard(eventActivity);
                // Mirrors the start-time branch. The only differences are that it reads
                // mEventEndDateTime and uses listener tag 1 on the sheet path and
                // endTimeSetListener on the platform path.
                if(ColorUtils.useMaterialPickers(eventActivity)) {
                    int format = ConfigProvider.getConfig(eventActivity).getUse24HourFormat() ? 1 : 0;
                    TimePickerModel timeModel = new TimePickerModel(format);
                    timeModel.setMinute(0);
                    timeModel.setHour(0);
                    AbstractDateTime endDateTime = eventActivity.mEventEndDateTime;
                    if(endDateTime == null) {
                        CommonUtils.throwUninitializedProperty("mEventEndDateTime");
                        throw null;
                    }

                    int hourOfDay = endDateTime.getHourOfDay();
                    timeModel.setHour(hourOfDay);
                    int minuteOfHour = endDateTime.getMinuteOfHour();
                    timeModel.setMinute(minuteOfHour);
                    TimePickerSheet picker = new TimePickerSheet();
                    Bundle arguments = new Bundle();
                    arguments.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
                    arguments.putInt("TIME_PICKER_INPUT_MODE", 0);
                    arguments.putInt("TIME_PICKER_TITLE_RES", 0);
                    arguments.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
                    arguments.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
                    arguments.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
                    picker.setArguments(arguments);
                    TimePickerListener pickerListener = new TimePickerListener(eventActivity, picker, ((byte)1));
                    picker.positiveButtonListeners.add(pickerListener);
                    picker.show(eventActivity.getSupportFragmentManager());
                    return;
                }

                int theme = ColorUtils.getTimePickerTheme(eventActivity);
                EventTimeSetListener listener = eventActivity.endTimeSetListener;
                AbstractDateTime endDateTime = eventActivity.mEventEndDateTime;
                if(endDateTime == null) {
                    CommonUtils.throwUninitializedProperty("mEventEndDateTime");
                    throw null;
                }

                int hourOfDay = endDateTime.getHourOfDay();
                int minuteOfHour = endDateTime.getMinuteOfHour();
                new TimePickerDialog(eventActivity, theme, listener, hourOfDay, minuteOfHour, ConfigProvider.getConfig(eventActivity).getUse24HourFormat()).show();
                return;
            }
            case 13: {
                ActivityHelpersKt.hideKeyboard(activity);
                Intent intent = new Intent(activity, SelectTimeZoneActivity.class);
                // mEvent must be set before this branch runs, otherwise it ends in an exception.
                Event event = activity.mEvent;
                if(event == null) {
                    CommonUtils.throwUninitializedProperty("mEvent");
                    throw null;
                }

                // The event's current zone string is handed to SelectTimeZoneActivity under the
                // current_time_zone extra.
                intent.putExtra("current_time_zone", event.getTimeZoneString());
                // The request code is 1 when timeZoneRequestFlag is set and 0 otherwise. The
                // result returns to the activity's onActivityResult with that code.
                int requestCode = activity.timeZoneRequestFlag ? 1 : 0;
                activity.startActivityForResult(intent, requestCode);
                return;
            }
            case 14: {
                ChoiceCallback choiceCallback = new ChoiceCallback(activity, ((byte)8));
                // The repeat interval picker opens preselected on mRepeatInterval.
                ActivityHelpersKt.showRepeatIntervalPicker(activity, activity.mRepeatInterval, choiceCallback);
                return;
            }
            case 15: {
                EventActivity eventActivity = this.activity;
                ActivityHelpersKt.hideKeyboard(eventActivity);
                // The options depend on mRepeatInterval. Weekly opens RepeatIntervalDialog on
                // mRepeatRule, monthly and yearly open a choice list, and any other interval
                // leaves this branch without a dialog.
                if(CursorColumns.isWeeklyRepetition(eventActivity.mRepeatInterval)) {
                    int repeatRule = eventActivity.mRepeatRule;
                    ChoiceCallback choiceCallback = new ChoiceCallback(eventActivity, ((byte)1));
                    new RepeatIntervalDialog(eventActivity, repeatRule, choiceCallback);
                    return;
                }

                if(CursorColumns.isMonthlyRepetition(eventActivity.mRepeatInterval)) {
                    // Ids 1 and 4 are always offered. Id 2 is added only when
                    // isLastWeekDayOfMonth() holds, and id 3 only when isLastDayOfMonth() holds,
                    // so the list has two to four items.
                    ArrayList items = CommonUtils.toArrayList(new ChoiceItem[]{new ChoiceItem(1, eventActivity.getString(R.string.repeat_on_the_same_day_monthly), 1)});
                    items.add(new ChoiceItem(4, eventActivity.getMonthlyRepetitionText(4, true), 4));
                    if(eventActivity.isLastWeekDayOfMonth()) {
                        items.add(new ChoiceItem(2, eventActivity.getMonthlyRepetitionText(2, true), 2));
                    }

                    if(eventActivity.isLastDayOfMonth()) {
                        items.add(new ChoiceItem(3, eventActivity.getString(R.string.repeat_on_the_last_day_monthly), 3));
                    }

                    // mRepeatRule is passed as the preselected id.
                    new ChoiceDialog(eventActivity, items, eventActivity.mRepeatRule, false, null, new ChoiceCallback(eventActivity, ((byte)2)), 56);
                    return;
                }

                if(CursorColumns.isYearlyRepetition(eventActivity.mRepeatInterval)) {
                    // Yearly has no last-day option. It offers ids 1 and 4 and adds id 2 only when
                    // isLastWeekDayOfMonth() holds.
                    ArrayList items = CommonUtils.toArrayList(new ChoiceItem[]{new ChoiceItem(1, eventActivity.getString(R.string.repeat_on_the_same_day_yearly), 1)});
                    items.add(new ChoiceItem(4, eventActivity.getYearlyRepetitionText(4, true), 4));
                    if(eventActivity.isLastWeekDayOfMonth()) {
                        items.add(new ChoiceItem(2, eventActivity.getYearlyRepetitionText(2, true), 2));
                    }

                    new ChoiceDialog(eventActivity, items, eventActivity.mRepeatRule, false, null, new ChoiceCallback(eventActivity, ((byte)3)), 56);
                }

                return;
            }
            case 16: {
                EventActivity eventActivity = this.activity;
                ActivityHelpersKt.hideKeyboard(eventActivity);
                long repeatLimit = eventActivity.mRepeatLimit;
                DateTime startDateTime = eventActivity.mEventStartDateTime;
                if(startDateTime == null) {
                    CommonUtils.throwUninitializedProperty("mEventStartDateTime");
                    throw null;
                }

                // The limit dialog gets the current mRepeatLimit and the event start converted to
                // seconds by MathUtils.toSeconds. An unset start date-time ends in an exception
                // before this point.
                new EventTimeDialog(eventActivity, repeatLimit, MathUtils.toSeconds(startDateTime), new ChoiceCallback(eventActivity, ((byte)9)));
                return;
            }
            default: {
                // Reached by any actionId outside 0 to 16. It hands an EventAction to checkAndRun.
                activity.checkAndRun(new EventAction(activity, ((byte)14)));
            }
        }
    }
}
