// Stand-in for a renamed Compose layout internal: the platform window insets one update of the insets
// holder reads from.
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsSnapshot {
    public final WindowInsetsCompat source;

    public InsetsSnapshot(WindowInsetsCompat source) {
        this.source = source;
    }
}
