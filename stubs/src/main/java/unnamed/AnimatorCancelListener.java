// Stand-in for the renamed AndroidX cancellation listener (androidx.core.os.CancellationSignal).
package unnamed;

import androidx.core.os.CancellationSignal;

public interface AnimatorCancelListener extends CancellationSignal.OnCancelListener {
}
