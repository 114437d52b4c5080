/*
 * Holds the views of the task editor's layout, found once by id under the given root. Every field
 * is final and set in the constructor, so the editor reads the same view objects for the life of
 * the binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.calendar.R;
import org.fossify.commons.views.MyMaterialSwitch;

/**
 * The views of activity_task that the task editor binds.
 */
public final class TaskBinding {
    /**
     * The root is kept for callers that attach the layout; all lookups search only below it, so it
     * must be the inflated activity_task view.
     */
    public final View root;
    public final MaterialToolbar taskToolbar;
    public final EditText taskTitle;
    public final EditText taskDescription;
    public final MyMaterialSwitch taskAllDay;
    /**
     * The holder fields are typed as plain View, so callers can use View methods such as
     * visibility changes without a cast.
     */
    public final View taskAllDayHolder;
    public final TextView taskDate;
    public final TextView taskTime;
    public final View taskCalendarHolder;
    public final TextView taskCalendar;
    public final TextView taskRepetition;
    public final View taskRepetitionRuleHolder;
    public final TextView taskRepetitionRule;
    public final View taskRepetitionLimitHolder;
    public final TextView taskRepetitionLimit;
    public final TextView taskReminder1;
    public final TextView taskReminder2;
    public final TextView taskReminder3;
    public final View taskColorHolder;
    public final ImageView taskColor;
    public final Button toggleMarkComplete;

    /**
     * findViewById returns null for an id missing from the layout, so such a field stays null and
     * fails only when it is used.
     */
    public TaskBinding(View root) {
        this.root = root;
        // findViewById is generic, so a view of another class under this id throws
        // ClassCastException here, not at first use.
        taskToolbar = root.findViewById(R.id.task_toolbar);
        taskTitle = root.findViewById(R.id.task_title);
        taskDescription = root.findViewById(R.id.task_description);
        taskAllDay = root.findViewById(R.id.task_all_day);
        taskAllDayHolder = root.findViewById(R.id.task_all_day_holder);
        taskDate = root.findViewById(R.id.task_date);
        taskTime = root.findViewById(R.id.task_time);
        taskCalendarHolder = root.findViewById(R.id.task_calendar_holder);
        taskCalendar = root.findViewById(R.id.task_calendar);
        taskRepetition = root.findViewById(R.id.task_repetition);
        taskRepetitionRuleHolder = root.findViewById(R.id.task_repetition_rule_holder);
        taskRepetitionRule = root.findViewById(R.id.task_repetition_rule);
        taskRepetitionLimitHolder = root.findViewById(R.id.task_repetition_limit_holder);
        taskRepetitionLimit = root.findViewById(R.id.task_repetition_limit);
        taskReminder1 = root.findViewById(R.id.task_reminder_1);
        taskReminder2 = root.findViewById(R.id.task_reminder_2);
        taskReminder3 = root.findViewById(R.id.task_reminder_3);
        taskColorHolder = root.findViewById(R.id.task_color_holder);
        taskColor = root.findViewById(R.id.task_color);
        // The last lookup; adding a view means adding both a final field and an assignment here.
        toggleMarkComplete = root.findViewById(R.id.toggle_mark_complete);
    }
}
