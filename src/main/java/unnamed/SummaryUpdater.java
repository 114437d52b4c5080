package unnamed;

import android.view.View;

/**
 * Visibility helpers on views.
 */
public final class SummaryUpdater {
    private SummaryUpdater() {
    }

    /** Whether the view is shown. */
    public static boolean isEnabled(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Shows the view when visible holds, else removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Runs action once the view is laid out: now when it already is, else after its next layout. */
    public static void doOnLayout(View view, Runnable action) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            action.run();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                action.run();
            }
        });
    }

    /** Whether the list has no adapter or no items. */
    public static boolean isEmptyList(androidx.recyclerview.widget.RecyclerView list) {
        return list.getAdapter() == null || list.getAdapter().getItemCount() == 0;
    }

    /** A work state's stored number: its place in WorkState (ENQUEUED 0 to CANCELLED 5). */
    public static int stateToInt(WorkState state) {
        return state.ordinal();
    }
}
