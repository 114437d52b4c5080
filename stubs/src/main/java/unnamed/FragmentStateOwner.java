// Stand-in for a renamed AndroidX fragment internal (a fragment's saved state, restored once).
package unnamed;

import android.os.Bundle;

public class FragmentStateOwner {
    public final FragmentStateHolder stateHolder;
    public Bundle savedState;

    public FragmentStateOwner(FragmentStateHolder stateHolder, Bundle savedState) {
        this.stateHolder = stateHolder;
        this.savedState = savedState;
    }
}
