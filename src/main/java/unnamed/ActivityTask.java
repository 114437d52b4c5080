package unnamed;

import kotlin.Unit;

import org.fossify.calendar.activities.EventActivity;

/** Editor work run off the main thread; kind 1 stores the edited event, kind 3 the edited task (flag: it was repeating). */
public final class ActivityTask implements Action {
    public final Object activity;
    public final boolean flag;
    public final byte kind;

    public ActivityTask(Object activity, boolean flag, byte kind) {
        this.activity = activity;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                ((EventActivity) activity).storeEvent(flag);
                break;
            case 3:
                ((org.fossify.calendar.activities.TaskActivity) activity).storeTask(flag);
                break;
            default:
                throw new IllegalStateException("No task of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
