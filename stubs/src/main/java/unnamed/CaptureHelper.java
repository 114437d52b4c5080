// Stand-in for core's ContentCaptureSessionCompat helper: virtual autofill ids.
package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class CaptureHelper {
    private CaptureHelper() {
    }

    /** The session's id of the virtual child of parentId (API 29). */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        return session.newAutofillId(parentId, virtualId);
    }
}
