/*
 * Builds a view-binding object for one of two layouts when invoked as an Action: selector 0
 * inflates the calendar-selection dialog layout, and any other value inflates the settings screen
 * layout. invoke inflates the chosen layout with the stored SettingsActivity's inflater, then
 * looks up each required child by id in a fixed order, keeping the id of the current lookup in
 * id2. The first lookup that comes back null breaks out of the switch. The shared tail then
 * reports that view by resource name and returns null. When every lookup succeeds, the found views
 * go to the matching binding constructor.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.SettingsActivity;
import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyMaterialSwitch;
import org.fossify.commons.views.MyTextView;
import org.fossify.commons.views.PurchaseThankYouItem;

/**
 * The only state is the two final fields set at construction, so one instance can be invoked
 * repeatedly; each invoke inflates a fresh view tree and builds a new binding, never reusing an
 * earlier one.
 */
public final class BindingFactory implements Action {
    /**
     * Selects the layout. 0 builds the dialog binding; every other byte value, negatives included,
     * falls to the default branch, so mode 1 and mode -5 both inflate activity_settings.
     */
    public final byte mode;
    /**
     * Source of the LayoutInflater used by invoke; getLayoutInflater is called inside invoke, not
     * at construction, so the inflater is taken from the activity at the time invoke runs.
     */
    public final SettingsActivity activity;

    /**
     * Stores both values without checking them; a null activity only shows up when invoke calls
     * getLayoutInflater on it, which throws NullPointerException at that point.
     */
    public BindingFactory(final SettingsActivity activity, final byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Returns Object to satisfy Action, so callers must cast the result to
     * DialogSelectCalendarsBinding when mode is 0 and to SettingsLayoutBinding otherwise; the
     * final return yields null if control gets past the failure report.
     */
    @Override
    public final Object invoke() {
        // Widened to Activity because only getLayoutInflater is needed here; this local shadows
        // the field of the same name for the rest of the method.
        final Activity activity = this.activity;
        // Assigned in both branches before any lookup runs, so the failure tail can always ask it
        // for its Resources when turning id2 into a name.
        final View rootView;
        // Holds the id of the lookup being attempted. Each id is stored here before its find call,
        // so a break leaves id2 on the exact view that was missing; a null from the
        // settings_appbar lookup leaves id2 = R.id.settings_appbar.
        int id2;
        // Only the value 0 has its own case; every other selector value reaches default.
        switch (this.mode) {
            case 0:
                // Inflated with a null parent and attachToRoot false, so the root comes back
                // detached and its layout params are not resolved against any container.
                rootView = activity.getLayoutInflater().inflate(R.layout.dialog_select_calendars, null, false);
                id2 = R.id.dialog_select_calendars_holder;
                // First required child. A null here breaks at once with id2 already set to the
                // holder id, and no later lookup in this branch runs; a view of another class
                // under this id throws ClassCastException instead of reaching the missing-view
                // report.
                final LinearLayout linearLayout = (LinearLayout)ViewFinder.findView(rootView, id2);
                if (linearLayout == null) {
                    break;
                }
                // id2 moves forward only after the previous view is confirmed present, which keeps
                // the reported id in step with the failing lookup.
                id2 = R.id.dialog_select_calendars_placeholder;
                // The placeholder must be a MyTextView or a subclass; any other class under this
                // id fails the cast before the null test.
                final MyTextView myTextView = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView == null) {
                    break;
                }
                // Casting the root needs no lookup; if the inflated root is not a ScrollView this
                // throws ClassCastException rather than taking the missing-view path.
                final ScrollView scrollView = (ScrollView)rootView;
                // This lookup passes the id directly instead of through id2, so id2 is only
                // updated afterwards on the failure path; on success the method returns straight
                // away.
                final RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findView(rootView, R.id.dialog_select_calendars_wrapper);
                // The return below is the only way this branch produces a value; the two earlier
                // nulls and a null here all end at the shared failure tail.
                if (relativeLayout != null) {
                    return new DialogSelectCalendarsBinding(scrollView, linearLayout, myTextView);
                }
                // Needed so the tail reports the wrapper id; without it id2 would still hold the
                // placeholder id and the message would name a view that was actually found.
                id2 = R.id.dialog_select_calendars_wrapper;
                // Leaves the switch with id2 = R.id.dialog_select_calendars_wrapper for the
                // failure message.
                break;
            // Any mode other than 0 ends up here, inflating the settings layout and checking its
            // children one by one in a fixed order.
            default:
                // Same detached inflation as the dialog branch: null parent, attachToRoot false.
                rootView = activity.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
                id2 = R.id.events_export;
                // Each block below repeats one pattern: store the id in id2, find and cast the
                // view, break on null. Checks run top to bottom, so when two ids are both missing
                // only the earlier one, here events_export, is reported.
                final MyTextView myTextView2 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView2 == null) {
                    break;
                }
                id2 = R.id.events_export_holder;
                // Typed lookups cast before the null check; a view with this id but of another
                // class throws ClassCastException, which shows up as a crash rather than as the
                // missing-view message.
                final RelativeLayout relativeLayout2 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout2 == null) {
                    break;
                }
                // Checked only after both export lookups pass; a missing view here leaves id2 =
                // R.id.events_import and the following holder is never looked up.
                id2 = R.id.events_import;
                final MyTextView myTextView3 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView3 == null) {
                    break;
                }
                id2 = R.id.events_import_holder;
                final RelativeLayout relativeLayout3 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout3 == null) {
                    break;
                }
                id2 = R.id.settings_allow_changing_time_zones;
                // Switch lookups cast to MyMaterialSwitch; any view under this id that is not that
                // class or a subclass of it fails the cast.
                final MyMaterialSwitch myMaterialSwitch = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch == null) {
                    break;
                }
                id2 = R.id.settings_allow_changing_time_zones_holder;
                // Checked independently of the switch above; if the switch exists but this
                // RelativeLayout does not, the message names
                // settings_allow_changing_time_zones_holder.
                final RelativeLayout relativeLayout4 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout4 == null) {
                    break;
                }
                id2 = R.id.settings_allow_creating_tasks;
                final MyMaterialSwitch myMaterialSwitch2 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch2 == null) {
                    break;
                }
                id2 = R.id.settings_allow_creating_tasks_holder;
                final RelativeLayout relativeLayout5 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout5 == null) {
                    break;
                }
                id2 = R.id.settings_allow_customize_day_count;
                final MyMaterialSwitch myMaterialSwitch3 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch3 == null) {
                    break;
                }
                id2 = R.id.settings_allow_customize_day_count_holder;
                final RelativeLayout relativeLayout6 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout6 == null) {
                    break;
                }
                id2 = R.id.settings_appbar;
                // A MyAppBarLayout is required here; its absence leaves id2 = R.id.settings_appbar
                // and skips every later lookup, including the toolbar much further down.
                final MyAppBarLayout myAppBarLayout = (MyAppBarLayout)ViewFinder.findView(rootView, id2);
                if (myAppBarLayout == null) {
                    break;
                }
                id2 = R.id.settings_backups_divider;
                // Plain View lookups carry no cast, so a view of any class with this id passes;
                // only absence stops the chain.
                final View view = ViewFinder.findView(rootView, id2);
                if (view == null) {
                    break;
                }
                id2 = R.id.settings_backups_label;
                // Cast to the framework TextView type, so any subclass of TextView found under
                // this id is accepted.
                final TextView textView = (TextView)ViewFinder.findView(rootView, id2);
                if (textView == null) {
                    break;
                }
                id2 = R.id.settings_caldav_divider;
                // Another presence-only check: the divider id just has to exist, whatever widget
                // carries it.
                final View view2 = ViewFinder.findView(rootView, id2);
                if (view2 == null) {
                    break;
                }
                id2 = R.id.settings_caldav_label;
                final TextView textView2 = (TextView)ViewFinder.findView(rootView, id2);
                if (textView2 == null) {
                    break;
                }
                id2 = R.id.settings_caldav_pull_to_refresh;
                // Each of the next four lookups assigns id2 before its find call, so a failure in
                // any of them is reported by its own id.
                final MyMaterialSwitch myMaterialSwitch4 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch4 == null) {
                    break;
                }
                id2 = R.id.settings_caldav_pull_to_refresh_holder;
                final RelativeLayout relativeLayout7 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout7 == null) {
                    break;
                }
                id2 = R.id.settings_caldav_sync;
                final MyMaterialSwitch myMaterialSwitch5 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch5 == null) {
                    break;
                }
                id2 = R.id.settings_caldav_sync_holder;
                final RelativeLayout relativeLayout8 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout8 == null) {
                    break;
                }
                id2 = R.id.settings_color_customization_divider;
                final View view3 = ViewFinder.findView(rootView, id2);
                if (view3 == null) {
                    break;
                }
                id2 = R.id.settings_color_customization_holder;
                // The cast checks the class the id resolves to; if it is not a ConstraintLayout or
                // subclass, it throws before the null test.
                final ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findView(rootView, id2);
                if (constraintLayout == null) {
                    break;
                }
                id2 = R.id.settings_color_customization_label;
                // A null here reports settings_color_customization_label even though the
                // ConstraintLayout just before it was found.
                final MyTextView myTextView4 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView4 == null) {
                    break;
                }
                id2 = R.id.settings_color_customization_section_label;
                // Last lookup before the root cast, so a null here exits the switch before the
                // cast is attempted.
                final TextView textView3 = (TextView)ViewFinder.findView(rootView, id2);
                if (textView3 == null) {
                    break;
                }
                // The root cast sits in the middle of the chain and only runs once the lookups
                // above have passed; if the root of activity_settings is not a CoordinatorLayout
                // it throws ClassCastException here instead of going through id2.
                final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)rootView;
                id2 = R.id.settings_customize_notifications;
                // Lookups resume after the root cast; on the success path the root is now known to
                // be a CoordinatorLayout.
                final MyTextView myTextView5 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView5 == null) {
                    break;
                }
                id2 = R.id.settings_customize_notifications_holder;
                final RelativeLayout relativeLayout9 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout9 == null) {
                    break;
                }
                id2 = R.id.settings_default_calendar;
                // A missing default-calendar text ends the chain with id2 =
                // R.id.settings_default_calendar.
                final MyTextView myTextView6 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView6 == null) {
                    break;
                }
                id2 = R.id.settings_default_calendar_holder;
                final RelativeLayout relativeLayout10 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout10 == null) {
                    break;
                }
                id2 = R.id.settings_default_duration;
                // The duration lookups come as three: value text, holder and label, each required
                // and reported by its own id.
                final MyTextView myTextView7 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView7 == null) {
                    break;
                }
                id2 = R.id.settings_default_duration_holder;
                final RelativeLayout relativeLayout11 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout11 == null) {
                    break;
                }
                id2 = R.id.settings_default_duration_label;
                final MyTextView myTextView8 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView8 == null) {
                    break;
                }
                id2 = R.id.settings_default_event_type_label;
                final MyTextView myTextView9 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView9 == null) {
                    break;
                }
                id2 = R.id.settings_default_reminder_1;
                // The three reminder slots repeat the same value, holder and label lookups and are
                // checked in order 1, 2, 3, so a missing slot 2 view stops the chain before slot 3
                // is examined.
                final MyTextView myTextView10 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView10 == null) {
                    break;
                }
                id2 = R.id.settings_default_reminder_1_holder;
                final RelativeLayout relativeLayout12 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout12 == null) {
                    break;
                }
                id2 = R.id.settings_default_reminder_1_label;
                final MyTextView myTextView11 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView11 == null) {
                    break;
                }
                id2 = R.id.settings_default_reminder_2;
                final MyTextView myTextView12 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView12 == null) {
                    break;
                }
                id2 = R.id.settings_default_reminder_2_holder;
                final RelativeLayout relativeLayout13 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout13 == null) {
                    break;
                }
                id2 = R.id.settings_default_reminder_2_label;
                final MyTextView myTextView13 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView13 == null) {
                    break;
                }
                id2 = R.id.settings_default_reminder_3;
                final MyTextView myTextView14 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView14 == null) {
                    break;
                }
                id2 = R.id.settings_default_reminder_3_holder;
                final RelativeLayout relativeLayout14 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout14 == null) {
                    break;
                }
                id2 = R.id.settings_default_reminder_3_label;
                final MyTextView myTextView15 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView15 == null) {
                    break;
                }
                id2 = R.id.settings_default_start_time;
                // Like every lookup here, ids are resolved through rootView rather than the
                // activity's content view, because the freshly inflated tree is not attached
                // anywhere during this method.
                final MyTextView myTextView16 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView16 == null) {
                    break;
                }
                id2 = R.id.settings_default_start_time_holder;
                final RelativeLayout relativeLayout15 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout15 == null) {
                    break;
                }
                id2 = R.id.settings_default_start_time_label;
                final MyTextView myTextView17 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView17 == null) {
                    break;
                }
                id2 = R.id.settings_delete_all_events;
                // Reaching this lookup means every earlier view in this branch was found and cast
                // without error.
                final MyTextView myTextView18 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView18 == null) {
                    break;
                }
                id2 = R.id.settings_delete_all_events_holder;
                final RelativeLayout relativeLayout16 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout16 == null) {
                    break;
                }
                id2 = R.id.settings_dim_completed_tasks;
                // Switch and RelativeLayout again; the two dim pairs below are independent checks,
                // and either half missing stops the chain at its own id.
                final MyMaterialSwitch myMaterialSwitch6 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch6 == null) {
                    break;
                }
                id2 = R.id.settings_dim_completed_tasks_holder;
                final RelativeLayout relativeLayout17 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout17 == null) {
                    break;
                }
                id2 = R.id.settings_dim_past_events;
                final MyMaterialSwitch myMaterialSwitch7 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch7 == null) {
                    break;
                }
                id2 = R.id.settings_dim_past_events_holder;
                final RelativeLayout relativeLayout18 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout18 == null) {
                    break;
                }
                id2 = R.id.settings_display_description;
                final MyMaterialSwitch myMaterialSwitch8 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch8 == null) {
                    break;
                }
                id2 = R.id.settings_display_description_holder;
                final RelativeLayout relativeLayout19 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout19 == null) {
                    break;
                }
                id2 = R.id.settings_display_past_events;
                // This lookup expects a MyTextView rather than a switch; the cast follows the
                // class the code expects, so changing the widget type in the layout requires
                // changing this cast too.
                final MyTextView myTextView19 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView19 == null) {
                    break;
                }
                id2 = R.id.settings_display_past_events_holder;
                final RelativeLayout relativeLayout20 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout20 == null) {
                    break;
                }
                id2 = R.id.settings_display_past_events_label;
                final MyTextView myTextView20 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView20 == null) {
                    break;
                }
                id2 = R.id.settings_enable_automatic_backups;
                // A null for either of this pair puts its resource entry in the message, for
                // example settings_enable_automatic_backups_holder for the RelativeLayout.
                final MyMaterialSwitch myMaterialSwitch9 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch9 == null) {
                    break;
                }
                id2 = R.id.settings_enable_automatic_backups_holder;
                final RelativeLayout relativeLayout21 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout21 == null) {
                    break;
                }
                id2 = R.id.settings_event_lists_divider;
                // Divider and label pairs like this repeat below: the View half is presence-only,
                // while the TextView half also needs a TextView-compatible class.
                final View view4 = ViewFinder.findView(rootView, id2);
                if (view4 == null) {
                    break;
                }
                id2 = R.id.settings_event_lists_label;
                final TextView textView4 = (TextView)ViewFinder.findView(rootView, id2);
                if (textView4 == null) {
                    break;
                }
                id2 = R.id.settings_events_divider;
                final View view5 = ViewFinder.findView(rootView, id2);
                if (view5 == null) {
                    break;
                }
                id2 = R.id.settings_events_label;
                final TextView textView5 = (TextView)ViewFinder.findView(rootView, id2);
                if (textView5 == null) {
                    break;
                }
                id2 = R.id.settings_export;
                final MyTextView myTextView21 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView21 == null) {
                    break;
                }
                id2 = R.id.settings_export_holder;
                final RelativeLayout relativeLayout22 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout22 == null) {
                    break;
                }

                id2 = R.id.settings_font_size;
                // Font-size value, holder and label; a missing label still fails the whole build
                // even when the other two were found, since every lookup in this branch is
                // required.
                final MyTextView myTextView22 = (MyTextView) ViewFinder.findView(rootView, id2);
                if (myTextView22 == null) {
                    break;
                }
                id2 = R.id.settings_font_size_holder;
                final RelativeLayout relativeLayout23 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout23 == null) {
                    break;
                }
                id2 = R.id.settings_font_size_label;
                final MyTextView myTextView23 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView23 == null) {
                    break;
                }
                id2 = R.id.settings_general_settings_divider;
                final View view6 = ViewFinder.findView(rootView, id2);
                if (view6 == null) {
                    break;
                }
                id2 = R.id.settings_general_settings_label;
                final TextView textView6 = (TextView)ViewFinder.findView(rootView, id2);
                if (textView6 == null) {
                    break;
                }
                id2 = R.id.settings_highlight_weekends;
                // This switch is followed by three color lookups, and its RelativeLayout comes
                // only after them.
                final MyMaterialSwitch myMaterialSwitch10 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch10 == null) {
                    break;
                }
                id2 = R.id.settings_highlight_weekends_color;
                // An ImageView is required here instead of a RelativeLayout; an ImageView or any
                // subclass satisfies the cast.
                final ImageView imageView = (ImageView)ViewFinder.findView(rootView, id2);
                if (imageView == null) {
                    break;
                }
                id2 = R.id.settings_highlight_weekends_color_holder;
                final RelativeLayout relativeLayout24 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout24 == null) {
                    break;
                }
                id2 = R.id.settings_highlight_weekends_color_text_label;
                final MyTextView myTextView24 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView24 == null) {
                    break;
                }
                id2 = R.id.settings_highlight_weekends_holder;
                // Holder for the weekend switch, checked only after the whole color group has
                // passed.
                final RelativeLayout relativeLayout25 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout25 == null) {
                    break;
                }
                id2 = R.id.settings_holder;
                // Looked up from rootView like the other children and required like them; a null
                // reports settings_holder.
                final LinearLayout linearLayout2 = (LinearLayout)ViewFinder.findView(rootView, id2);
                if (linearLayout2 == null) {
                    break;
                }
                id2 = R.id.settings_hour_format;
                // On success this switch and the RelativeLayout after it are passed to the binding
                // in the same relative order.
                final MyMaterialSwitch myMaterialSwitch11 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch11 == null) {
                    break;
                }
                id2 = R.id.settings_hour_format_holder;
                final RelativeLayout relativeLayout26 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout26 == null) {
                    break;
                }
                id2 = R.id.settings_import;
                final MyTextView myTextView25 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView25 == null) {
                    break;
                }
                id2 = R.id.settings_import_holder;
                final RelativeLayout relativeLayout27 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout27 == null) {
                    break;
                }
                id2 = R.id.settings_language;
                // Language value, holder and label, then the same three for the list widget; each
                // of the six lookups has its own id2 assignment, so failures are reported
                // precisely.
                final MyTextView myTextView26 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView26 == null) {
                    break;
                }
                id2 = R.id.settings_language_holder;
                final RelativeLayout relativeLayout28 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout28 == null) {
                    break;
                }
                id2 = R.id.settings_language_label;
                final MyTextView myTextView27 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView27 == null) {
                    break;
                }
                id2 = R.id.settings_list_widget_view_to_open;
                final MyTextView myTextView28 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView28 == null) {
                    break;
                }
                id2 = R.id.settings_list_widget_view_to_open_holder;
                final RelativeLayout relativeLayout29 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout29 == null) {
                    break;
                }
                id2 = R.id.settings_list_widget_view_to_open_label;
                final MyTextView myTextView29 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView29 == null) {
                    break;
                }
                id2 = R.id.settings_loop_reminders;
                final MyMaterialSwitch myMaterialSwitch12 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch12 == null) {
                    break;
                }
                id2 = R.id.settings_loop_reminders_holder;
                final RelativeLayout relativeLayout30 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout30 == null) {
                    break;
                }
                id2 = R.id.settings_manage_automatic_backups;
                // A text view and RelativeLayout, then three lookups that do not form value and
                // holder pairs; each still stands alone as a required view.
                final MyTextView myTextView30 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView30 == null) {
                    break;
                }
                id2 = R.id.settings_manage_automatic_backups_holder;
                final RelativeLayout relativeLayout31 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout31 == null) {
                    break;
                }
                id2 = R.id.settings_manage_calendars_holder;
                final RelativeLayout relativeLayout32 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout32 == null) {
                    break;
                }
                id2 = R.id.settings_manage_event_types_label;
                final MyTextView myTextView31 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView31 == null) {
                    break;
                }
                id2 = R.id.settings_manage_quick_filter_calendars_holder;
                final RelativeLayout relativeLayout33 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout33 == null) {
                    break;
                }
                id2 = R.id.settings_manage_quick_filter_event_types;
                final MyTextView myTextView32 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView32 == null) {
                    break;
                }
                id2 = R.id.settings_manage_synced_calendars;
                final MyTextView myTextView33 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView33 == null) {
                    break;
                }
                id2 = R.id.settings_manage_synced_calendars_holder;
                final RelativeLayout relativeLayout34 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout34 == null) {
                    break;
                }
                id2 = R.id.settings_midnight_span_event;
                // The switch id and the holder id are written differently in R
                // (settings_midnight_span_event and settings_midnight_span_events_holder); each is
                // used exactly as declared, so renaming either in the layout needs the same change
                // here.
                final MyMaterialSwitch myMaterialSwitch13 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch13 == null) {
                    break;
                }
                id2 = R.id.settings_midnight_span_events_holder;
                final RelativeLayout relativeLayout35 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout35 == null) {
                    break;
                }
                id2 = R.id.settings_migrating_label;
                // Required like every other label; a null stops the chain with id2 =
                // R.id.settings_migrating_label.
                final TextView textView7 = (TextView)ViewFinder.findView(rootView, id2);
                if (textView7 == null) {
                    break;
                }
                id2 = R.id.settings_monthly_view_divider;
                final View view7 = ViewFinder.findView(rootView, id2);
                if (view7 == null) {
                    break;
                }
                id2 = R.id.settings_monthly_view_label;
                final TextView textView8 = (TextView)ViewFinder.findView(rootView, id2);
                if (textView8 == null) {
                    break;
                }
                id2 = R.id.settings_nested_scrollview;
                // A NestedScrollView is required here; if it is missing, id2 =
                // R.id.settings_nested_scrollview names it in the message.
                final NestedScrollView nestedScrollView = (NestedScrollView)ViewFinder.findView(rootView, id2);
                if (nestedScrollView == null) {
                    break;
                }
                id2 = R.id.settings_new_events_divider;
                final View view8 = ViewFinder.findView(rootView, id2);
                if (view8 == null) {
                    break;
                }
                id2 = R.id.settings_new_events_label;
                final TextView textView9 = (TextView)ViewFinder.findView(rootView, id2);
                if (textView9 == null) {
                    break;
                }
                id2 = R.id.settings_purchase_thank_you_holder;
                // The cast requires PurchaseThankYouItem, a view type from the commons library, or
                // a subclass of it at this id.
                final PurchaseThankYouItem purchaseThankYouItem = (PurchaseThankYouItem)ViewFinder.findView(rootView, id2);
                if (purchaseThankYouItem == null) {
                    break;
                }
                id2 = R.id.settings_reminder_audio_stream;
                final MyTextView myTextView34 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView34 == null) {
                    break;
                }
                id2 = R.id.settings_reminder_audio_stream_holder;
                final RelativeLayout relativeLayout36 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout36 == null) {
                    break;
                }
                id2 = R.id.settings_reminder_audio_stream_label;
                final MyTextView myTextView35 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView35 == null) {
                    break;
                }
                id2 = R.id.settings_reminder_sound;
                // With the audio-stream lookups above, six consecutive MyTextView or
                // RelativeLayout checks must pass here.
                final MyTextView myTextView36 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView36 == null) {
                    break;
                }
                id2 = R.id.settings_reminder_sound_holder;
                final RelativeLayout relativeLayout37 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout37 == null) {
                    break;
                }
                id2 = R.id.settings_reminder_sound_label;
                final MyTextView myTextView37 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView37 == null) {
                    break;
                }
                id2 = R.id.settings_reminders_divider;
                final View view9 = ViewFinder.findView(rootView, id2);
                if (view9 == null) {
                    break;
                }
                id2 = R.id.settings_reminders_label;
                final TextView textView10 = (TextView)ViewFinder.findView(rootView, id2);
                if (textView10 == null) {
                    break;
                }
                id2 = R.id.settings_replace_description;
                // Replace-description and show-grid pairs: each switch cast needs MyMaterialSwitch
                // and each holder cast needs RelativeLayout.
                final MyMaterialSwitch myMaterialSwitch14 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch14 == null) {
                    break;
                }
                id2 = R.id.settings_replace_description_holder;
                final RelativeLayout relativeLayout38 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout38 == null) {
                    break;
                }
                id2 = R.id.settings_show_grid;
                final MyMaterialSwitch myMaterialSwitch15 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch15 == null) {
                    break;
                }
                id2 = R.id.settings_show_grid_holder;
                final RelativeLayout relativeLayout39 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout39 == null) {
                    break;
                }
                id2 = R.id.settings_snooze_time;
                final MyTextView myTextView38 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView38 == null) {
                    break;
                }
                id2 = R.id.settings_snooze_time_holder;
                final RelativeLayout relativeLayout40 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout40 == null) {
                    break;
                }
                id2 = R.id.settings_snooze_time_label;
                final MyTextView myTextView39 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView39 == null) {
                    break;
                }
                id2 = R.id.settings_start_week_on;
                // Start-week value, holder and label, then a switch pair and the weekly-start
                // lookups; checks stay strictly sequential, so a failure only spends the lookups
                // up to the missing view.
                final MyTextView myTextView40 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView40 == null) {
                    break;
                }
                id2 = R.id.settings_start_week_on_holder;
                final RelativeLayout relativeLayout41 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout41 == null) {
                    break;
                }
                id2 = R.id.settings_start_week_on_label;
                final MyTextView myTextView41 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView41 == null) {
                    break;
                }
                id2 = R.id.settings_start_week_with_current_day;
                final MyMaterialSwitch myMaterialSwitch16 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch16 == null) {
                    break;
                }
                id2 = R.id.settings_start_week_with_current_day_holder;
                final RelativeLayout relativeLayout42 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout42 == null) {
                    break;
                }
                id2 = R.id.settings_start_weekly_at;
                final MyTextView myTextView42 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView42 == null) {
                    break;
                }

                id2 = R.id.settings_start_weekly_at_holder;
                // If the weekly-start text above is found but this holder is not, id2 =
                // R.id.settings_start_weekly_at_holder is reported.
                final RelativeLayout relativeLayout43 = (RelativeLayout) ViewFinder.findView(rootView, id2);
                if (relativeLayout43 == null) {
                    break;
                }
                id2 = R.id.settings_start_weekly_at_label;
                final MyTextView myTextView43 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView43 == null) {
                    break;
                }
                id2 = R.id.settings_tasks_divider;
                final View view10 = ViewFinder.findView(rootView, id2);
                if (view10 == null) {
                    break;
                }
                id2 = R.id.settings_tasks_label;
                final TextView textView11 = (TextView)ViewFinder.findView(rootView, id2);
                if (textView11 == null) {
                    break;
                }
                id2 = R.id.settings_toolbar;
                // Checked near the end of the chain, so a missing toolbar is only reported once
                // every lookup above it has succeeded.
                final MaterialToolbar materialToolbar = (MaterialToolbar)ViewFinder.findView(rootView, id2);
                if (materialToolbar == null) {
                    break;
                }
                id2 = R.id.settings_use_english;
                // The remaining switch lookups each come with a RelativeLayout and are checked
                // pair by pair down to the week-numbers pair.
                final MyMaterialSwitch myMaterialSwitch17 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch17 == null) {
                    break;
                }
                id2 = R.id.settings_use_english_holder;
                final RelativeLayout relativeLayout44 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout44 == null) {
                    break;
                }
                id2 = R.id.settings_use_last_event_reminders;
                final MyMaterialSwitch myMaterialSwitch18 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch18 == null) {
                    break;
                }
                id2 = R.id.settings_use_last_event_reminders_holder;
                final RelativeLayout relativeLayout45 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout45 == null) {
                    break;
                }
                id2 = R.id.settings_use_same_snooze;
                final MyMaterialSwitch myMaterialSwitch19 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch19 == null) {
                    break;
                }
                id2 = R.id.settings_use_same_snooze_holder;
                final RelativeLayout relativeLayout46 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout46 == null) {
                    break;
                }
                id2 = R.id.settings_vibrate;
                // Vibrate switch and holder; a null from either breaks with that lookup's own id
                // still in id2.
                final MyMaterialSwitch myMaterialSwitch20 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch20 == null) {
                    break;
                }
                id2 = R.id.settings_vibrate_holder;
                final RelativeLayout relativeLayout47 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout47 == null) {
                    break;
                }
                id2 = R.id.settings_week_numbers;
                final MyMaterialSwitch myMaterialSwitch21 = (MyMaterialSwitch)ViewFinder.findView(rootView, id2);
                if (myMaterialSwitch21 == null) {
                    break;
                }
                id2 = R.id.settings_week_numbers_holder;
                final RelativeLayout relativeLayout48 = (RelativeLayout)ViewFinder.findView(rootView, id2);
                if (relativeLayout48 == null) {
                    break;
                }
                id2 = R.id.settings_weekly_view_divider;
                final View view11 = ViewFinder.findView(rootView, id2);
                if (view11 == null) {
                    break;
                }
                id2 = R.id.settings_weekly_view_label;
                final TextView textView12 = (TextView)ViewFinder.findView(rootView, id2);
                if (textView12 == null) {
                    break;
                }
                id2 = R.id.settings_widget_color_customization_holder;
                // Second ConstraintLayout in the chain; it has its own id, so either
                // ConstraintLayout can fail without changing how the other is reported.
                final ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewFinder.findView(rootView, id2);
                if (constraintLayout2 == null) {
                    break;
                }
                id2 = R.id.settings_widget_color_customization_label;
                final MyTextView myTextView44 = (MyTextView)ViewFinder.findView(rootView, id2);
                if (myTextView44 == null) {
                    break;
                }
                id2 = R.id.settings_widgets_divider;
                // Last divider and label pair; a null from the final label is the last possible
                // failure before the binding is built.
                final View view12 = ViewFinder.findView(rootView, id2);
                if (view12 == null) {
                    break;
                }
                id2 = R.id.settings_widgets_label;
                final TextView textView13 = (TextView)ViewFinder.findView(rootView, id2);
                if (textView13 == null) {
                    break;
                }
                // Reached only when every lookup above returned non-null. Arguments are
                // positional: the root first, then views in the order they were looked up;
                // swapping two same-typed arguments, such as two RelativeLayouts, would still
                // compile but bind the wrong views, so changes must follow the
                // SettingsLayoutBinding constructor's parameter order exactly.
                return new SettingsLayoutBinding(coordinatorLayout, relativeLayout2, relativeLayout3, myMaterialSwitch, relativeLayout4, myMaterialSwitch2, relativeLayout5, myMaterialSwitch3, relativeLayout6, myAppBarLayout, view, textView, textView2, myMaterialSwitch4, relativeLayout7, myMaterialSwitch5, relativeLayout8, constraintLayout, textView3, relativeLayout9, myTextView6, relativeLayout10, myTextView7, relativeLayout11, myTextView10, relativeLayout12, myTextView12, relativeLayout13, myTextView14, relativeLayout14, myTextView16, relativeLayout15, relativeLayout16, myMaterialSwitch6, relativeLayout17, myMaterialSwitch7, relativeLayout18, myMaterialSwitch8, relativeLayout19, myTextView19, relativeLayout20, myMaterialSwitch9, relativeLayout21, textView4, textView5, relativeLayout22, myTextView22, relativeLayout23, textView6, myMaterialSwitch10, imageView, relativeLayout24, relativeLayout25, linearLayout2, myMaterialSwitch11, relativeLayout26, relativeLayout27, myTextView26, relativeLayout28, myTextView28, relativeLayout29, myMaterialSwitch12, relativeLayout30, relativeLayout31, relativeLayout32, relativeLayout33, relativeLayout34, myMaterialSwitch13, relativeLayout35, textView7, textView8, nestedScrollView, textView9, myTextView34, relativeLayout36, myTextView36, relativeLayout37, textView10, myMaterialSwitch14, relativeLayout38, myMaterialSwitch15, relativeLayout39, myTextView38, relativeLayout40, myTextView40, relativeLayout41, myMaterialSwitch16, relativeLayout42, myTextView42, relativeLayout43, textView11, myMaterialSwitch17, relativeLayout44, myMaterialSwitch18, relativeLayout45, myMaterialSwitch19, relativeLayout46, myMaterialSwitch20, relativeLayout47, myMaterialSwitch21, relativeLayout48, textView12, constraintLayout2, textView13);
        }
        // A required view is missing; id2 holds the id of the view that was not found
        CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        // Reached only through a break. getResourceName turns id2 into its package:type/entry
        // string for the message, so a missing toolbar is reported with the entry
        // settings_toolbar; the null below is what invoke returns if the fail call returns
        // normally.
        return null;
    }
}
