/*
 * A touch listener that lets a CalendarFragment claim each event first and passes only unclaimed
 * events to a GestureDetector.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener
{
    public final CalendarFragment fragment;
    public final GestureDetector gestureDetector;
    
    public GestureTouchListener(final CalendarFragment fragment, final GestureDetector gestureDetector) {
        this.fragment = fragment;
        this.gestureDetector = gestureDetector;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        motionEvent.getClass();
        if (!this.fragment.consumeTouch(motionEvent)) {
            this.gestureDetector.onTouchEvent(motionEvent);
        }
        // Returning true consumes every event, so the view keeps receiving the rest of each
        // gesture.
        return true;
    }
}
