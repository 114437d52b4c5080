/*
 * One callback class with four behaviors, chosen by the type byte, each using target and flag.
 * Type 2 and the default take a boolean for an EventActivity or a TaskActivity: true posts an
 * ActivityTask carrying flag, and false shows a message dialog about allowing notifications for
 * reminders. Type 1 colors the system bars and type 0 applies flag to a control pair; both of
 * these return an object instead of Unit.
 */
package unnamed;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.activities.TaskActivity;

public final class NotificationPermissionHandler implements ResultFunction {
    public final byte type;
    public final Object target;
    public final boolean flag;

    public NotificationPermissionHandler(final Object target, final boolean flag, final byte type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte type = this.type;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final boolean flag = this.flag;
        final Object target = this.target;
        switch (type) {
            // Any type other than 0, 1 and 2 is handled as the TaskActivity case.
            default: {
                final TaskActivity taskActivity = (TaskActivity)target;
                final boolean booleanValue = (boolean)o;
                final int marker = TaskActivity.INIT_MARKER;
                if (booleanValue) {
                    // The kind byte sent with ActivityTask differs per activity: 3 here and 1 for
                    // the event screen.
                    Notifier.post(new ActivityTask(taskActivity, flag, (byte)3));
                }
                else {
                    new MessageDialog(taskActivity, R.string.allow_notifications_reminders, new TaskActionRunnable(taskActivity, (byte)11));
                }
                return unit;
            }
            case 2: {
                final EventActivity eventActivity = (EventActivity)target;
                final boolean booleanValue2 = (boolean)o;
                final int marker = EventActivity.INIT_MARKER;
                if (booleanValue2) {
                    Notifier.post(new ActivityTask(eventActivity, flag, (byte)1));
                }
                else {
                    new MessageDialog(eventActivity, R.string.allow_notifications_reminders, new EventAction(eventActivity, (byte)10));
                }
                return unit;
            }
            case 1: {
                final SystemBarsController controller = (SystemBarsController)target;
                ((Value)o).getClass();
                // Both bars get the same default color and transform, with flag passed for each.
                final long h = ColorPalette.defaultColor;
                final ColorTransform b2 = ColorTransforms.defaultTransform;
                controller.getClass();
                b2.getClass();
                controller.setStatusBarColor(h, flag, b2);
                controller.setNavigationBarColor(h, flag, b2);
                // Returns a DisposeHandle of kind 2 rather than Unit.
                return new DisposeHandle((byte)2);
            }
            case 0: {
                final ControlPair controlPair = (ControlPair)target;
                final Handler2 handler2 = (Handler2)o;
                // Both halves of the pair receive the same flag before a binding of the incoming
                // Handler2 and the pair is returned.
                controlPair.first.applyState(flag);
                controlPair.second.updateState(flag);
                return new ControlPairBinding(handler2, controlPair);
            }
        }
    }
}
