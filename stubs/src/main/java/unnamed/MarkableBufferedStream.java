// Stand-in for Glide's RecyclableBufferedInputStream as its pass-through stream reads it (available and reset rethrow I/O failures unchecked).
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Glide's own available and reset throw a checked IOException instead.
 */
public class MarkableBufferedStream extends RecyclableBufferedInputStream {
    public MarkableBufferedStream(InputStream in, ArrayPool pool) {
        super(in, pool);
    }

    @Override
    public synchronized int available() {
        try {
            return super.available();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
