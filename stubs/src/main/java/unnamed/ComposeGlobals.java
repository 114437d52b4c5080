// Stand-in for Compose UI's once-only global set-up flag of setContent (the global snapshot manager's "started").
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ComposeGlobals {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private ComposeGlobals() {
    }
}
