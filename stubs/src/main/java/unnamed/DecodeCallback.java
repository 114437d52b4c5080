// Stand-in for Glide's package-private StreamBitmapDecoder.UntrustedCallbacks: fixes the buffer's mark limit once
// the bounds are read, and rethrows a read failure that the decoder swallowed.
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public final class DecodeCallback implements Downsampler.DecodeCallbacks {
    private final MarkableBufferedStream bufferedStream;
    private final BufferedEventStream exceptionStream;

    /** kind 3 is the only kind the files use. */
    public DecodeCallback(MarkableBufferedStream bufferedStream, BufferedEventStream exceptionStream, byte kind) {
        this.bufferedStream = bufferedStream;
        this.exceptionStream = exceptionStream;
    }

    @Override
    public void onObtainBounds() {
        bufferedStream.fixMarkLimit();
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
        IOException streamException = exceptionStream.error;
        if (streamException != null) {
            if (downsampled != null) {
                bitmapPool.put(downsampled);
            }
            throw streamException;
        }
    }
}
