// Stand-in for AppCompat's ActivityRecreator lifecycle callbacks: the token of the activity being recreated.
package unnamed;

import android.app.Application;

public abstract class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object recreatingToken;
}
