// Stand-in for Compose UI's semantics modifier ids: the last id handed out.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Ids {
    public static final AtomicInteger counter = new AtomicInteger(0);

    private Ids() {
    }
}
