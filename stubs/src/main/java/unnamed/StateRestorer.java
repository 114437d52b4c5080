// Stand-in for a renamed AndroidX savedstate internal (SavedStateRegistryController's restore).
package unnamed;

import android.os.Bundle;

public interface StateRestorer {
    void restoreState(Bundle savedState);
}
