// Stand-in for AndroidX savedstate's Recreator.SavedStateProvider.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RecreatorProvider implements StateProvider {
    public final Set<String> classNames = new LinkedHashSet<>();
    public final StateHolder2 registry;

    public RecreatorProvider(StateHolder2 registry) {
        this.registry = registry;
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle collectState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
