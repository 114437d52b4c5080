// Stand-in for AndroidX savedstate's SavedStateProvider.
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle collectState();
}
