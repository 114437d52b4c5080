package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** Nothing more to do once the media scanner has seen the written file. */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
