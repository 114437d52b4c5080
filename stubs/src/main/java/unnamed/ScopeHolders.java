// Stand-in for Compose UI's AndroidUiDispatcher.Main: the main-thread dispatcher, made when first asked for.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScopeHolders {
    public static final Lazy scope = LazyKt.lazy(() -> new CoroutineScopeHolder(new MainLooperDispatcher()));

    private ScopeHolders() {
    }
}
