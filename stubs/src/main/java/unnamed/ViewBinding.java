// Stand-in for AndroidX view binding's ViewBinding interface.
package unnamed;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
