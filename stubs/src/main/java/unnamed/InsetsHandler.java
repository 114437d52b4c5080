// Stand-in for the renamed receiver of a view's window insets.
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsHandler {
    void apply(WindowInsetsCompat insets);
}
