// Stand-in for kotlinx.coroutines' main-looper dispatcher: runs blocks on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainLooperDispatcher extends TaskDispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean isDispatchNeeded(Object context) {
        return Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(Object context, Runnable block) {
        handler.post(block);
    }
}
