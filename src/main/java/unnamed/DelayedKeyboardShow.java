/*
 * Holds an EditText weakly and, when scheduleRun is called, posts itself to that view's handler.
 * run then passes the view, or null if it has been collected, to EditTextProcessor.process with 1.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class DelayedKeyboardShow extends InitCallbackBase implements Runnable {

    public final WeakReference viewRef;

    public DelayedKeyboardShow(EditText editText) {
        viewRef = new WeakReference<>(editText);
    }

    @Override
    public final void run() {
        EditTextProcessor.process((EditText) viewRef.get(), 1);
    }

    @Override
    public final void scheduleRun() {
        EditText view = (EditText) viewRef.get();
        // Scheduling is skipped when the view has been collected or has no handler.
        if (view == null) return;
        Handler handler = view.getHandler();
        if (handler == null) return;
        handler.post(this);
    }
}
