package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Refreshes the week page on the UI thread after a moved event was saved (kind 1: a single event,
 * kind 2: one occurrence).
 */
public final class AfterSaveCallback implements Function0 {
    public final CalendarFragment fragment;
    public final byte kind;

    public AfterSaveCallback(CalendarFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new RefreshRunnable(fragment, (byte) 8));
        }
        return Unit.INSTANCE;
    }
}
