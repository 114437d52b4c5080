/*
 * Runs a submitted task on the next draw of the activity's decor view. The draw listener is
 * removed once the activity reports it has drawn, or once ten seconds after construction pass with
 * nothing pending. execute holds one pending task and forces a redraw, onDraw runs and clears the
 * task, and run unregisters the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class PostDrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final BaseComponentActivity activity;
    public final long deadlineMillis;
    /**
     * True while the draw listener is registered, which keeps it from being added twice.
     */
    public boolean drawScheduled;
    public Runnable pendingAction;

    public PostDrawExecutor(BaseComponentActivity activity) {
        this.activity = activity;
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000;
    }

    public final void attachDrawListener(View view) {
        if (!this.drawScheduled) {
            this.drawScheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable action) {
        action.getClass();
        // Only one task is held: a second execute before the next draw replaces the first, which
        // then never runs.
        this.pendingAction = action;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.drawScheduled) {
            // invalidate is used on the main thread and postInvalidate from any other thread.
            if (CommonUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // Without a registered listener, nothing would observe the redraw, so a tagged
            // runnable is posted for the next animation frame instead.
            decorView.postOnAnimation(new TaggedRunnable(this, (byte) 11));
        }
    }

    @Override
    public final void onDraw() {
        Runnable action = this.pendingAction;
        if (action != null) {
            action.run();
            this.pendingAction = null;
            DrawnReporter reporter = (DrawnReporter) this.activity.drawnReporterLazy.getValue();
            boolean reported;
            synchronized (reporter.lock) {
                reported = reporter.reported;
            }
            if (reported) {
                this.drawScheduled = false;
                // Removal is posted because ViewTreeObserver rejects removing an OnDrawListener
                // during its own onDraw dispatch.
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.drawScheduled = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
