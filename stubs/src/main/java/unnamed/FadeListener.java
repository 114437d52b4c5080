// Stand-in for AppCompat's action mode fade-out listener.
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class FadeListener extends ViewPropertyAnimatorListenerAdapter {
    public final CalendarSyncHelper owner;
    public final byte kind;

    public FadeListener(CalendarSyncHelper owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 2: once faded out, the action mode view is hidden, its popup closed and the fade cleared. */
    @Override
    public void onAnimationEnd(View view) {
        ActionBarDelegate delegate = (ActionBarDelegate) owner.helper;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        }
        if (delegate.fadeAnimation != null) {
            delegate.fadeAnimation.setListener(null);
        }
        delegate.fadeAnimation = null;
    }
}
