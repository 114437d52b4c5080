// Stand-in for a renamed Compose UI internal (a shadow's parameters).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ShadowParams {
    /** The shadow's ColorHolder, read at draw time. */
    public final AtomicReference colorRef;

    public ShadowParams(AtomicReference colorRef) {
        this.colorRef = colorRef;
    }
}
