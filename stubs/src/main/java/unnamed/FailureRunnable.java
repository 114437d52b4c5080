// Stand-in for core's font request failure runnable: tells the callback why the request failed.
package unnamed;

import androidx.core.provider.FontsContractCompat;

public class FailureRunnable implements Runnable {
    public final FontRequestHolder holder;
    public final int reason;

    public FailureRunnable(FontRequestHolder holder, int reason) {
        this.holder = holder;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (holder.callback != null) {
            ((FontsContractCompat.FontRequestCallback) holder.callback).onTypefaceRequestFailed(reason);
        }
    }
}
