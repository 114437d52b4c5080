// Stand-in for a renamed AndroidX lifecycle internal (LifecycleOwner).
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface LiveDataOwner extends LifecycleOwner {
}
