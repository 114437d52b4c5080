// Stand-in for a renamed value of the shared library's Compose screens that is worked out from a Context.
package unnamed;

import android.content.Context;

public interface ViewState {
    Object resolve(Context context);
}
