// Stand-in for Compose UI's view-to-window matrix calculator interface.
package unnamed;

import android.view.View;

public interface MatrixMapper {
    void mapToWindow(View view, float[] coords);
}
