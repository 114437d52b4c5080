// Stand-in for AppCompat's AppCompatDelegateImpl action mode state.
package unnamed;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class ActionBarDelegate {
    public Window window;
    public View subDecor;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showPopupRunnable;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public Object actionMode;

    /** Called once the action mode has ended; nothing further to tell here. */
    public void onActionModeFinished() {
    }
}
