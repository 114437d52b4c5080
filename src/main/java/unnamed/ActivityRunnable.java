package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runnables picked by kind. 13: prints the event list, drawn in the light text colour, then turns
 * its text colour back.
 */
public final class ActivityRunnable implements Runnable {
    public final Object owner;
    public final Object target;
    public final byte kind;

    public ActivityRunnable(Object owner, Object target, byte kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                // A SerialExecutor's task (owner the executor, target the task): the next one
                // starts once this one ends, even when it throws.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    ((SerialExecutor) this.owner).scheduleNext();
                }
                return;
            case 24:
                // The same with the roles swapped: owner the task, target the executor.
                try {
                    ((Runnable) this.owner).run();
                } finally {
                    ((SerialExecutor) this.target).scheduleNext();
                }
                return;
            case 12:
                // the event editor's calendar (owner the editor, target the calendar): its title and colour
                ((org.fossify.calendar.activities.EventActivity) this.owner).showCalendar((org.fossify.calendar.models.CalendarEntity) this.target);
                return;
            case 13: {
                EventListFragment fragment = (EventListFragment) this.owner;
                RecyclerView list = ((FragmentEventListBinding) this.target).listView;
                if (fragment.getContext() == null || list.getWidth() == 0 || list.getHeight() == 0) {
                    return;
                }
                Bitmap bitmap = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
                list.draw(new Canvas(bitmap));
                ConfigProvider.exportRendered(fragment.requireContext(), bitmap);
                new TaggedRunnable(this.target, (byte) 16).run();
                return;
            }
            default:
                throw new IllegalStateException("No action of kind " + this.kind);
        }
    }
}
