package unnamed;

import kotlin.Unit;

import org.fossify.calendar.activities.TaskActivity;

/**
 * Work of an activity with an int; kind 3 deletes the task editor's task by the delete choice
 * (0 this occurrence, 1 this and the later ones, 2 all).
 */
public final class ActivityAction implements Action {
    public final int value;
    public final Object activity;
    public final byte kind;

    public ActivityAction(int value, Object activity, byte kind) {
        this.value = value;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((TaskActivity) activity).deleteTask(value);
        return Unit.INSTANCE;
    }
}
