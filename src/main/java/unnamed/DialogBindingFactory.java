/*
 * Turns a small variant number into a freshly inflated dialog layout, wrapped in the matching
 * binding object. The constructor stores the Activity and the variant, and each invoke call gets a
 * LayoutInflater from that Activity and runs exactly one switch case. Most cases look up every
 * required child view in a fixed order, advancing id before each lookup. The first absent view
 * leaves control at that case's failure lines, which turn id into a resource name for the error
 * message. If every lookup succeeds, a break skips the failure lines. Cases 13 and 16 hand the
 * whole job to the binding's own static inflate.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import org.fossify.calendar.R;
import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.commons.views.MyCompatRadioButton;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextInputLayout;
import org.fossify.commons.views.MyTextView;

/**
 * Inflates the view binding of the dialog layout selected by the variant.
 */
public final class DialogBindingFactory implements Action {
    /**
     * Selects which layout invoke inflates. Values 0 to 16 each have their own case, and all
     * others fall to the reminders layout.
     */
    public final byte variant;
    /**
     * Supplies the LayoutInflater for every invoke call, so inflated views use this Activity's
     * context and theme.
     */
    public final Activity activity;

    /**
     * Stores both values without checking them, so any byte is accepted here and out-of-range
     * variants only show up later, by falling to the default case in invoke.
     */
    public DialogBindingFactory(Activity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Inflates the layout picked by variant and returns its binding as a plain Object, so callers
     * must cast it to the binding class for the variant they passed. A missing required view makes
     * fail throw a NullPointerException naming its ID.
     */
    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // Every case that reports a missing view assigns id before its first lookup, so the value
        // read by getResourceName is always one that case set.
        int id = R.id.dialog_radio_weeks;
        // Stays null until a case finishes all its checks; failure paths never assign it, which is
        // what invoke returns if fail comes back instead of throwing.
        Object binding = null;
        byte variant = this.variant;
        View rootView;
        // A byte switch: values from -128 to -1 and from 17 to 127 all reach the default case.
        switch (variant) {
            case 0:
                LayoutInflater inflater16 = activity.getLayoutInflater();
                // A null parent with attachToRoot false returns the layout's root view unattached
                // to any parent. Each call inflates a new hierarchy, so two invoke calls yield two
                // separate bindings.
                rootView = inflater16.inflate(R.layout.dialog_custom_event_repeat_interval, null, false);
                // id always names the view about to be looked up. When a lookup returns null,
                // control drops out of every enclosing if with id still set, so the message names
                // the first missing view and not a later one.
                id = R.id.dialog_custom_repeat_interval_hint;
                // The hint view is required to exist but is not kept in the binding; a layout
                // without it fails here even though the binding never uses it.
                if (ViewFinder.findView(rootView, R.id.dialog_custom_repeat_interval_hint) != null) {
                    id = R.id.dialog_custom_repeat_interval_holder;
                    if (ViewFinder.findView(rootView, R.id.dialog_custom_repeat_interval_holder) != null) {
                        // The cast happens only once the hint and holder lookups have passed; a
                        // root of any other type throws ClassCastException here instead of
                        // reaching the failure message.
                        final ScrollView scrollView = (ScrollView) rootView;
                        id = R.id.dialog_custom_repeat_interval_value;
                        TextInputEditText repeatIntervalValue = (TextInputEditText) ViewFinder.findView(rootView, R.id.dialog_custom_repeat_interval_value);
                        if (repeatIntervalValue != null) {
                            id = R.id.dialog_radio_days;
                            if (ViewFinder.findView(rootView, R.id.dialog_radio_days) != null) {
                                id = R.id.dialog_radio_months;
                                if (ViewFinder.findView(rootView, R.id.dialog_radio_months) != null) {
                                    id = R.id.dialog_radio_view;
                                    RadioGroup radioView = (RadioGroup) ViewFinder.findView(rootView, R.id.dialog_radio_view);
                                    if (radioView != null) {
                                        id = R.id.dialog_radio_weeks;
                                        if (ViewFinder.findView(rootView, R.id.dialog_radio_weeks) != null) {
                                            id = R.id.dialog_radio_years;
                                            if (ViewFinder.findView(rootView, R.id.dialog_radio_years) != null) {
                                                // Only three of the nine checked views go into the
                                                // binding: the root, the value field and the radio
                                                // group; the rest are only required to exist.
                                                binding = new DialogCustomRepeatIntervalBinding(scrollView, repeatIntervalValue, radioView);
                                                // Leaves the whole switch, skipping the failure
                                                // lines below, so a successful build never calls
                                                // getResourceName or fail.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingId4 = rootView.getResources().getResourceName(id);
                // binding is still null here, so if fail returned, invoke would return null rather
                // than a partly built binding.
                CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(missingId4));
                // Reached only if fail returns; binding is still null, so invoke returns null for
                // this variant.
                break;
            // Same chain as case 0 on its own layout, minus the years radio button, so this layout
            // may lack dialog_radio_years without failing.
            case 1:
                LayoutInflater inflater15 = activity.getLayoutInflater();
                rootView = inflater15.inflate(R.layout.dialog_custom_period_picker, null, false);
                id = R.id.dialog_custom_period_hint;
                if (ViewFinder.findView(rootView, R.id.dialog_custom_period_hint) != null) {
                    id = R.id.dialog_custom_period_holder;
                    if (ViewFinder.findView(rootView, R.id.dialog_custom_period_holder) != null) {
                        final ScrollView periodScrollView = (ScrollView) rootView;
                        id = R.id.dialog_custom_period_value;
                        TextInputEditText customPeriodValue = (TextInputEditText) ViewFinder.findView(rootView, R.id.dialog_custom_period_value);
                        if (customPeriodValue != null) {
                            id = R.id.dialog_radio_days;
                            if (ViewFinder.findView(rootView, R.id.dialog_radio_days) != null) {
                                id = R.id.dialog_radio_months;
                                if (ViewFinder.findView(rootView, R.id.dialog_radio_months) != null) {
                                    id = R.id.dialog_radio_view;
                                    RadioGroup periodRadioView = (RadioGroup) ViewFinder.findView(rootView, R.id.dialog_radio_view);
                                    if (periodRadioView != null) {
                                        id = R.id.dialog_radio_weeks;
                                        if (ViewFinder.findView(rootView, R.id.dialog_radio_weeks) != null) {
                                            // The binding keeps the root ScrollView, the value
                                            // field and the radio group; hint, holder and the
                                            // days, months and weeks buttons are checked but not
                                            // kept.
                                            binding = new DialogCustomPeriodBinding(periodScrollView, customPeriodValue, periodRadioView);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if dialog_custom_period_value is missing, id was last set to that
                // value, and getResourceName returns the package:type/entry form ending in
                // id/dialog_custom_period_value.
                String missingId3 = rootView.getResources().getResourceName(id);
                CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(missingId3));
                break;
            // The layout's root is the only view the binding needs, so no child lookups and no id
            // updates happen here.
            case 2:
                LayoutInflater inflater14 = activity.getLayoutInflater();
                rootView = inflater14.inflate(R.layout.datetime_pattern_info_layout, null, false);
                // The failure message here is the fixed text rootView, not a resource name,
                // because there is no child ID to report.
                if (rootView != null) {
                    // A root that is not a MyTextView throws ClassCastException on this cast.
                    final MyTextView patternInfo = (MyTextView) rootView;
                    binding = new DatetimePatternInfoBinding(patternInfo);
                } else {
                    CoroutineSuspendUtils.fail("rootView");
                }
                break;
            // Six lookups in order: all, description, future, one_only, radio_view,
            // repeat_description; only the last two are kept.
            case 3:
                LayoutInflater inflater13 = activity.getLayoutInflater();
                rootView = inflater13.inflate(R.layout.dialog_delete_event, null, false);
                id = R.id.delete_event_all;
                if (ViewFinder.findView(rootView, R.id.delete_event_all) != null) {
                    id = R.id.delete_event_description;
                    if (ViewFinder.findView(rootView, R.id.delete_event_description) != null) {
                        id = R.id.delete_event_future;
                        if (ViewFinder.findView(rootView, R.id.delete_event_future) != null) {
                            // The root is cast after the first three lookups, so a wrong root type
                            // is reported as ClassCastException only when those three views exist.
                            final LinearLayout deleteEventHolder = (LinearLayout) rootView;
                            id = R.id.delete_event_one_only;
                            if (ViewFinder.findView(rootView, R.id.delete_event_one_only) != null) {
                                id = R.id.delete_event_radio_view;
                                RadioGroup deleteEventRadioView = (RadioGroup) ViewFinder.findView(rootView, R.id.delete_event_radio_view);
                                if (deleteEventRadioView != null) {
                                    id = R.id.delete_event_repeat_description;
                                    MyTextView deleteEventRepeatDescription = (MyTextView) ViewFinder.findView(rootView, R.id.delete_event_repeat_description);
                                    if (deleteEventRepeatDescription != null) {
                                        // The binding gets the root LinearLayout, the radio group
                                        // and the repeat description text, in that order.
                                        binding = new DialogDeleteEventBinding(deleteEventHolder, deleteEventRadioView, deleteEventRepeatDescription);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if delete_event_radio_view is absent, the five earlier lookups passed,
                // id holds delete_event_radio_view, and the message ends with its resource name.
                String missingId2 = rootView.getResources().getResourceName(id);
                CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(missingId2));
                break;
            // Four lookups: type_color, type_color_label, type_title, type_title_hint; the label
            // and hint must exist but are not stored.
            case 4:
                LayoutInflater inflater12 = activity.getLayoutInflater();
                rootView = inflater12.inflate(R.layout.dialog_calendar, null, false);
                // Unlike most cases, the root is cast before any lookup, so a wrong root type
                // throws ClassCastException even when every child is present.
                final LinearLayout calendarRoot = (LinearLayout) rootView;
                id = R.id.type_color;
                ImageView typeColor = (ImageView) ViewFinder.findView(rootView, R.id.type_color);
                if (typeColor != null) {
                    id = R.id.type_color_label;
                    if (ViewFinder.findView(rootView, R.id.type_color_label) != null) {
                        id = R.id.type_title;
                        TextInputEditText typeTitle = (TextInputEditText) ViewFinder.findView(rootView, R.id.type_title);
                        if (typeTitle != null) {
                            id = R.id.type_title_hint;
                            if (ViewFinder.findView(rootView, R.id.type_title_hint) != null) {
                                // The binding keeps the root, the color ImageView and the title
                                // field.
                                binding = new DialogCalendarBinding(calendarRoot, typeColor, typeTitle);
                                break;
                            }
                        }
                    }
                }
                // id here names one of the four views checked above, whichever was the first to be
                // missing.
                String missingId1 = rootView.getResources().getResourceName(id);
                CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(missingId1));
                break;
            // Five lookups; the radio group itself is only checked, while the three radio buttons
            // and the title are kept.
            case 5:
                LayoutInflater inflater11 = activity.getLayoutInflater();
                rootView = inflater11.inflate(R.layout.dialog_edit_repeating_event, null, false);
                id = R.id.edit_repeating_event_all_occurrences;
                MyCompatRadioButton editRepeatAllOccurrences = (MyCompatRadioButton) ViewFinder.findView(rootView, R.id.edit_repeating_event_all_occurrences);
                if (editRepeatAllOccurrences != null) {
                    // Cast after the first radio button is found, so a missing all-occurrences
                    // button is reported before a wrong root type would be noticed.
                    final LinearLayout editRepeatHolder = (LinearLayout) rootView;
                    id = R.id.edit_repeating_event_one_only;
                    MyCompatRadioButton editRepeatOneOnly = (MyCompatRadioButton) ViewFinder.findView(rootView, R.id.edit_repeating_event_one_only);
                    if (editRepeatOneOnly != null) {
                        id = R.id.edit_repeating_event_radiogroup;
                        if (ViewFinder.findView(rootView, R.id.edit_repeating_event_radiogroup) != null) {
                            // The ID spelling occurences is the one the layout resource uses and
                            // must match it exactly for the lookup to succeed.
                            id = R.id.edit_repeating_event_this_and_future_occurences;
                            MyCompatRadioButton editRepeatThisAndFuture = (MyCompatRadioButton) ViewFinder.findView(rootView, R.id.edit_repeating_event_this_and_future_occurences);
                            if (editRepeatThisAndFuture != null) {
                                id = R.id.edit_repeating_event_title;
                                MyTextView editRepeatTitle = (MyTextView) ViewFinder.findView(rootView, R.id.edit_repeating_event_title);
                                if (editRepeatTitle != null) {
                                    // Argument order is root, all-occurrences, one-only,
                                    // this-and-future, title; swapping any of the three radio
                                    // buttons would silently attach the wrong handler targets in
                                    // callers.
                                    binding = new DialogEditRepeatingEventBinding(editRepeatHolder, editRepeatAllOccurrences, editRepeatOneOnly, editRepeatThisAndFuture, editRepeatTitle);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Reports the first of the five IDs that was missing.
                String missingId = rootView.getResources().getResourceName(id);
                CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(missingId));
                break;
            // The longest chain: sixteen lookups, eleven of whose views are stored. The divider,
            // filename hint, holder, pick-types label and past-entries divider must exist but are
            // not kept.
            case 6:
                LayoutInflater inflater10 = activity.getLayoutInflater();
                rootView = inflater10.inflate(R.layout.dialog_export_events, null, false);
                id = R.id.export_events_checkbox;
                MyAppCompatCheckbox exportEventsCheckbox = (MyAppCompatCheckbox) ViewFinder.findView(rootView, R.id.export_events_checkbox);
                if (exportEventsCheckbox != null) {
                    id = R.id.export_events_checkbox_holder;
                    RelativeLayout exportEventsCheckboxHolder = (RelativeLayout) ViewFinder.findView(rootView, R.id.export_events_checkbox_holder);
                    if (exportEventsCheckboxHolder != null) {
                        id = R.id.export_events_divider;
                        if (ViewFinder.findView(rootView, R.id.export_events_divider) != null) {
                            id = R.id.export_events_filename;
                            TextInputEditText exportEventsFilename = (TextInputEditText) ViewFinder.findView(rootView, R.id.export_events_filename);
                            if (exportEventsFilename != null) {
                                id = R.id.export_events_filename_hint;
                                if (ViewFinder.findView(rootView, R.id.export_events_filename_hint) != null) {
                                    id = R.id.export_events_folder;
                                    TextInputEditText exportEventsFolder = (TextInputEditText) ViewFinder.findView(rootView, R.id.export_events_folder);
                                    if (exportEventsFolder != null) {
                                        id = R.id.export_events_folder_hint;
                                        MyTextInputLayout exportEventsFolderHint = (MyTextInputLayout) ViewFinder.findView(rootView, R.id.export_events_folder_hint);
                                        if (exportEventsFolderHint != null) {
                                            id = R.id.export_events_holder;
                                            if (ViewFinder.findView(rootView, R.id.export_events_holder) != null) {
                                                id = R.id.export_events_pick_types;
                                                LinearLayout exportEventsPickTypes = (LinearLayout) ViewFinder.findView(rootView, R.id.export_events_pick_types);
                                                if (exportEventsPickTypes != null) {
                                                    id = R.id.export_events_pick_types_label;
                                                    if (ViewFinder.findView(rootView, R.id.export_events_pick_types_label) != null) {
                                                        // The root cast happens only once ten lookups have
                                                        // passed; earlier failures are reported by ID even
                                                        // if the root type is also wrong.
                                                        final ScrollView exportEventsHolder = (ScrollView) rootView;
                                                        id = R.id.export_events_types_list;
                                                        // The event types list is a MyRecyclerView; a view
                                                        // of another class under this ID throws
                                                        // ClassCastException rather than reaching the
                                                        // failure path.
                                                        MyRecyclerView exportEventsTypesList = (MyRecyclerView) ViewFinder.findView(rootView, R.id.export_events_types_list);
                                                        if (exportEventsTypesList != null) {
                                                            id = R.id.export_past_entries_divider;
                                                            if (ViewFinder.findView(rootView, R.id.export_past_entries_divider) != null) {
                                                                id = R.id.export_past_events_checkbox;
                                                                MyAppCompatCheckbox exportPastEventsCheckbox = (MyAppCompatCheckbox) ViewFinder.findView(rootView, R.id.export_past_events_checkbox);
                                                                if (exportPastEventsCheckbox != null) {
                                                                    id = R.id.export_past_events_checkbox_holder;
                                                                    RelativeLayout exportPastEventsHolder = (RelativeLayout) ViewFinder.findView(rootView, R.id.export_past_events_checkbox_holder);
                                                                    if (exportPastEventsHolder != null) {
                                                                        id = R.id.export_tasks_checkbox;
                                                                        MyAppCompatCheckbox exportTasksCheckbox = (MyAppCompatCheckbox) ViewFinder.findView(rootView, R.id.export_tasks_checkbox);
                                                                        if (exportTasksCheckbox != null) {
                                                                            id = R.id.export_tasks_checkbox_holder;
                                                                            RelativeLayout exportTasks = (RelativeLayout) ViewFinder.findView(rootView, R.id.export_tasks_checkbox_holder);
                                                                            if (exportTasks != null) {
                                                                                // Twelve arguments in this order: root, events
                                                                                // checkbox and holder, filename, folder, folder hint
                                                                                // layout, pick-types container, types list,
                                                                                // past-events checkbox and holder, tasks checkbox
                                                                                // and holder. The last local, exportTasks, is the
                                                                                // tasks checkbox holder, not a checkbox.
                                                                                binding = new DialogExportEventsBinding(exportEventsHolder, exportEventsCheckbox, exportEventsCheckboxHolder, exportEventsFilename, exportEventsFolder, exportEventsFolderHint, exportEventsPickTypes, exportEventsTypesList, exportPastEventsCheckbox, exportPastEventsHolder, exportTasksCheckbox, exportTasks);
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if export_tasks_checkbox_holder alone is missing, all fifteen earlier
                // lookups pass, id ends on that ID, and the message names it.
                String missingId0 = rootView.getResources().getResourceName(id);
                CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(missingId0));
                break;
            // Five lookups; the calendar hint is only required, while color, title, checkbox and
            // checkbox holder are kept.
            case 7:
                LayoutInflater inflater9 = activity.getLayoutInflater();
                rootView = inflater9.inflate(R.layout.dialog_import_events, null, false);
                id = R.id.import_calendar_color;
                ImageView importCalendarColor = (ImageView) ViewFinder.findView(rootView, R.id.import_calendar_color);
                if (importCalendarColor != null) {
                    id = R.id.import_calendar_hint;
                    if (ViewFinder.findView(rootView, R.id.import_calendar_hint) != null) {
                        id = R.id.import_calendar_title;
                        TextInputEditText importCalendarTitle = (TextInputEditText) ViewFinder.findView(rootView, R.id.import_calendar_title);
                        if (importCalendarTitle != null) {
                            id = R.id.import_events_checkbox;
                            MyAppCompatCheckbox importEventsCheckbox = (MyAppCompatCheckbox) ViewFinder.findView(rootView, R.id.import_events_checkbox);
                            if (importEventsCheckbox != null) {
                                id = R.id.import_events_checkbox_holder;
                                RelativeLayout importEventsHolder = (RelativeLayout) ViewFinder.findView(rootView, R.id.import_events_checkbox_holder);
                                if (importEventsHolder != null) {
                                    // The ConstraintLayout cast comes last, after all five lookups
                                    // succeed, so with a wrong root type the missing-view message
                                    // takes priority.
                                    final ConstraintLayout root = (ConstraintLayout) rootView;
                                    // Binding order is root, color image, title field, events
                                    // checkbox, checkbox holder.
                                    binding = new DialogImportEventsBinding(root, importCalendarColor, importCalendarTitle, importEventsCheckbox, importEventsHolder);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Names whichever of the five IDs was first found absent.
                String missingId11 = rootView.getResources().getResourceName(id);
                CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(missingId11));
                break;
            // Fifteen lookups, ten kept. Here the filename hint layout is kept and the folder hint
            // is only checked, the reverse of the export case.
            case 8:
                LayoutInflater inflater8 = activity.getLayoutInflater();
                rootView = inflater8.inflate(R.layout.dialog_manage_automatic_backups, null, false);
                id = R.id.backup_events_checkbox;
                MyAppCompatCheckbox backupEventsCheckbox = (MyAppCompatCheckbox) ViewFinder.findView(rootView, R.id.backup_events_checkbox);
                if (backupEventsCheckbox != null) {
                    id = R.id.backup_events_checkbox_holder;
                    RelativeLayout backupEventsHolder = (RelativeLayout) ViewFinder.findView(rootView, R.id.backup_events_checkbox_holder);
                    if (backupEventsHolder != null) {
                        id = R.id.backup_events_filename;
                        TextInputEditText backupEventsFilename = (TextInputEditText) ViewFinder.findView(rootView, R.id.backup_events_filename);
                        if (backupEventsFilename != null) {
                            id = R.id.backup_events_filename_hint;
                            MyTextInputLayout backupEventsFilenameHint = (MyTextInputLayout) ViewFinder.findView(rootView, R.id.backup_events_filename_hint);
                            if (backupEventsFilenameHint != null) {
                                id = R.id.backup_events_folder;
                                TextInputEditText backupEventsFolder = (TextInputEditText) ViewFinder.findView(rootView, R.id.backup_events_folder);
                                if (backupEventsFolder != null) {
                                    id = R.id.backup_events_folder_hint;
                                    if (ViewFinder.findView(rootView, R.id.backup_events_folder_hint) != null) {
                                        id = R.id.backup_events_holder;
                                        if (ViewFinder.findView(rootView, R.id.backup_events_holder) != null) {
                                            id = R.id.backup_past_entries_divider;
                                            if (ViewFinder.findView(rootView, R.id.backup_past_entries_divider) != null) {
                                                id = R.id.backup_past_events_checkbox;
                                                MyAppCompatCheckbox backupPastEventsCheckbox = (MyAppCompatCheckbox) ViewFinder.findView(rootView, R.id.backup_past_events_checkbox);
                                                if (backupPastEventsCheckbox != null) {
                                                    id = R.id.backup_past_events_checkbox_holder;
                                                    RelativeLayout backupPastEventsHolder = (RelativeLayout) ViewFinder.findView(rootView, R.id.backup_past_events_checkbox_holder);
                                                    if (backupPastEventsHolder != null) {
                                                        id = R.id.backup_tasks_checkbox;
                                                        MyAppCompatCheckbox backupTasksCheckbox = (MyAppCompatCheckbox) ViewFinder.findView(rootView, R.id.backup_tasks_checkbox);
                                                        if (backupTasksCheckbox != null) {
                                                            id = R.id.backup_tasks_checkbox_holder;
                                                            RelativeLayout backupTasksHolder = (RelativeLayout) ViewFinder.findView(rootView, R.id.backup_tasks_checkbox_holder);
                                                            if (backupTasksHolder != null) {
                                                                // Root cast to ScrollView after twelve lookups have
                                                                // succeeded; the last three lookups follow it.
                                                                final ScrollView backupEventsHolder2 = (ScrollView) rootView;
                                                                id = R.id.manage_calendars_holder;
                                                                // The manage-calendars holder is the last kept view;
                                                                // manage_event_types and select_event_types_divider
                                                                // after it are only required to exist.
                                                                RelativeLayout manageCalendarsHolder = (RelativeLayout) ViewFinder.findView(rootView, R.id.manage_calendars_holder);
                                                                if (manageCalendarsHolder != null) {
                                                                    id = R.id.manage_event_types;
                                                                    if (ViewFinder.findView(rootView, R.id.manage_event_types) != null) {
                                                                        id = R.id.select_event_types_divider;
                                                                        if (ViewFinder.findView(rootView, R.id.select_event_types_divider) != null) {
                                                                            // Eleven arguments: root, events checkbox and
                                                                            // holder, filename, filename hint, folder,
                                                                            // past-events checkbox and holder, tasks checkbox
                                                                            // and holder, manage-calendars holder.
                                                                            binding = new DialogManageAutomaticBackupsBinding(backupEventsHolder2, backupEventsCheckbox, backupEventsHolder, backupEventsFilename, backupEventsFilenameHint, backupEventsFolder, backupPastEventsCheckbox, backupPastEventsHolder, backupTasksCheckbox, backupTasksHolder, manageCalendarsHolder);
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if only select_event_types_divider is missing, id ends on that ID after
                // fourteen successful lookups, and the message names it.
                String missingId10 = rootView.getResources().getResourceName(id);
                CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(missingId10));
                break;
            // A single required child, the countries container; the root is cast only once it is
            // found.
            case 9:
                LayoutInflater inflater7 = activity.getLayoutInflater();
                rootView = inflater7.inflate(R.layout.dialog_manage_holidays, null, false);
                id = R.id.holiday_countries;
                LinearLayout holidayCountries = (LinearLayout) ViewFinder.findView(rootView, R.id.holiday_countries);
                // With only one check this case uses if/else instead of the nested-break pattern,
                // but the failure message is built the same way.
                if (holidayCountries != null) {
                    final ScrollView root2 = (ScrollView) rootView;
                    binding = new DialogManageHolidaysBinding(root2, holidayCountries);
                } else {
                    // id can only be holiday_countries here, since it is the only ID this case
                    // sets.
                    String missingId9 = rootView.getResources().getResourceName(id);
                    CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(missingId9));
                }
                break;
            // Like the pattern-info case, the root is the sole view and becomes the binding's only
            // argument.
            case 10:
                LayoutInflater inflater6 = activity.getLayoutInflater();
                rootView = inflater6.inflate(R.layout.dialog_reminder_warning, null, false);
                if (rootView != null) {
                    // Cast to MyTextView; a root of another class throws ClassCastException.
                    final MyTextView reminderWarning = (MyTextView) rootView;
                    binding = new DialogReminderWarningBinding(reminderWarning);
                } else {
                    CoroutineSuspendUtils.fail("rootView");
                }
                break;
            // Eight lookups in order: radio view, count, count hint, date, date hint, forever,
            // till-date, x-times; four are kept.
            case 11:
                LayoutInflater inflater5 = activity.getLayoutInflater();
                rootView = inflater5.inflate(R.layout.dialog_repeat_limit_type_picker, null, false);
                id = R.id.dialog_radio_view;
                RadioGroup repeatLimitRadioView = (RadioGroup) ViewFinder.findView(rootView, R.id.dialog_radio_view);
                if (repeatLimitRadioView != null) {
                    // Cast right after the radio group is found, so every later missing view is
                    // reported on a root already known to be a ScrollView.
                    final ScrollView scrollView2 = (ScrollView) rootView;
                    id = R.id.repeat_type_count;
                    TextInputEditText repeatTypeCount = (TextInputEditText) ViewFinder.findView(rootView, R.id.repeat_type_count);
                    if (repeatTypeCount != null) {
                        id = R.id.repeat_type_count_hint;
                        if (ViewFinder.findView(rootView, R.id.repeat_type_count_hint) != null) {
                            id = R.id.repeat_type_date;
                            TextInputEditText repeatTypeDate = (TextInputEditText) ViewFinder.findView(rootView, R.id.repeat_type_date);
                            if (repeatTypeDate != null) {
                                id = R.id.repeat_type_date_hint;
                                if (ViewFinder.findView(rootView, R.id.repeat_type_date_hint) != null) {
                                    id = R.id.repeat_type_forever;
                                    MyCompatRadioButton repeatTypeForever = (MyCompatRadioButton) ViewFinder.findView(rootView, R.id.repeat_type_forever);
                                    if (repeatTypeForever != null) {
                                        id = R.id.repeat_type_till_date;
                                        // The till-date and x-times buttons are required but not
                                        // stored; only the forever button reaches the binding.
                                        if (ViewFinder.findView(rootView, R.id.repeat_type_till_date) != null) {
                                            id = R.id.repeat_type_x_times;
                                            if (ViewFinder.findView(rootView, R.id.repeat_type_x_times) != null) {
                                                // Binding order is root, radio group, count field,
                                                // date field, forever button.
                                                binding = new DialogRepeatLimitTypePickerBinding(scrollView2, repeatLimitRadioView, repeatTypeCount, repeatTypeDate, repeatTypeForever);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first of the eight IDs that was missing.
                String missingId8 = rootView.getResources().getResourceName(id);
                CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(missingId8));
                break;
            // The root is the only view this binding needs; no child lookups are made.
            case 12:
                LayoutInflater inflater4 = activity.getLayoutInflater();
                rootView = inflater4.inflate(R.layout.dialog_vertical_linear_layout, null, false);
                if (rootView != null) {
                    final LinearLayout verticalLinearLayout = (LinearLayout) rootView;
                    // The same LinearLayout is passed twice, as the binding's root and as its one
                    // named view, so both fields refer to one object.
                    binding = new DialogVerticalLinearLayoutBinding(verticalLinearLayout, verticalLinearLayout);
                } else {
                    CoroutineSuspendUtils.fail("rootView");
                }
                break;
            // No lookups or id updates happen here; inflation and any view checks happen inside
            // the binding's own static inflate.
            case 13:
                LayoutInflater inflater3 = activity.getLayoutInflater();
                // Passes only the inflater, so parent and attach choices are those of that static
                // method rather than the null, false used by the other cases.
                binding = DialogSelectColorBinding.inflate(inflater3);
                break;
            // Produces the same kind of binding as case 13, through the same call.
            case 14:
                LayoutInflater inflater2 = activity.getLayoutInflater();
                rootView = inflater2.inflate(R.layout.dialog_select_calendar, null, false);
                // Four lookups: manage-calendars text, radio divider, radio group, wrapper.
                id = R.id.dialog_manage_calendars;
                MyTextView dialogManageCalendars = (MyTextView) ViewFinder.findView(rootView, R.id.dialog_manage_calendars);
                if (dialogManageCalendars != null) {
                    id = R.id.dialog_radio_divider;
                    ImageView dialogRadioDivider = (ImageView) ViewFinder.findView(rootView, R.id.dialog_radio_divider);
                    if (dialogRadioDivider != null) {
                        id = R.id.dialog_radio_group;
                        RadioGroup dialogRadioGroup = (RadioGroup) ViewFinder.findView(rootView, R.id.dialog_radio_group);
                        if (dialogRadioGroup != null) {
                            // Cast after three of the four lookups, before the wrapper check.
                            final ScrollView root4 = (ScrollView) rootView;
                            id = R.id.dialog_wrapper;
                            if (ViewFinder.findView(rootView, R.id.dialog_wrapper) != null) {
                                // The ScrollView root fills both the first and last positions; the
                                // view found under dialog_wrapper is checked for presence but not
                                // itself passed.
                                binding = new DialogSelectCalendarBinding(root4, dialogManageCalendars, dialogRadioDivider, dialogRadioGroup, root4);
                                break;
                            }
                        }
                    }
                }
                // Names whichever of the four IDs was first found absent.
                String missingId7 = rootView.getResources().getResourceName(id);
                CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(missingId7));
                break;
            // The root is the only view needed; a root of another class than MyRecyclerView throws
            // ClassCastException on the cast.
            case 15:
                LayoutInflater inflater1 = activity.getLayoutInflater();
                rootView = inflater1.inflate(R.layout.dialog_filter_calendars, null, false);
                if (rootView != null) {
                    final MyRecyclerView recyclerView = (MyRecyclerView) rootView;
                    // The same recycler view is passed as both the root and the named list, so
                    // both refer to one object.
                    binding = new DialogFilterCalendarsBinding(recyclerView, recyclerView);
                } else {
                    CoroutineSuspendUtils.fail("rootView");
                }
                break;
            case 16:
                LayoutInflater inflater = activity.getLayoutInflater();
                binding = DialogSelectColorBinding.inflate(inflater);
                break;
            // Handles every variant other than 0 to 16, including negative bytes.
            default:
                LayoutInflater inflater0 = activity.getLayoutInflater();
                rootView = inflater0.inflate(R.layout.dialog_set_reminders, null, false);
                id = R.id.add_event_automatically_checkbox;
                // Five lookups in order: add-automatically checkbox, the three reminder texts,
                // then the image; all five are kept.
                MyAppCompatCheckbox addEventAutomaticallyCheckbox = (MyAppCompatCheckbox) ViewFinder.findView(rootView, R.id.add_event_automatically_checkbox);
                if (addEventAutomaticallyCheckbox != null) {
                    id = R.id.set_reminders_1;
                    MyTextView setReminders1 = (MyTextView) ViewFinder.findView(rootView, R.id.set_reminders_1);
                    if (setReminders1 != null) {
                        id = R.id.set_reminders_2;
                        MyTextView setReminders2 = (MyTextView) ViewFinder.findView(rootView, R.id.set_reminders_2);
                        if (setReminders2 != null) {
                            id = R.id.set_reminders_3;
                            MyTextView setReminders3 = (MyTextView) ViewFinder.findView(rootView, R.id.set_reminders_3);
                            if (setReminders3 != null) {
                                // Cast after the three reminder texts are found and before the
                                // image lookup.
                                final RelativeLayout setRemindersHolder = (RelativeLayout) rootView;
                                id = R.id.set_reminders_image;
                                ImageView setRemindersImage = (ImageView) ViewFinder.findView(rootView, R.id.set_reminders_image);
                                if (setRemindersImage != null) {
                                    // Binding order is root, checkbox, reminders 1, 2 and 3,
                                    // image; reordering the three reminder views would swap which
                                    // reminder slot each text shows.
                                    binding = new DialogSetRemindersBinding(setRemindersHolder, addEventAutomaticallyCheckbox, setReminders1, setReminders2, setReminders3, setRemindersImage);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Reports the first of the five IDs that was missing.
                String missingId6 = rootView.getResources().getResourceName(id);
                CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(missingId6));
                break;
        }

        // Non-null whenever a case finished all its checks; on a failure path it is still null, so
        // it can be null here only if fail returned normally.
        return binding;
    }
}
