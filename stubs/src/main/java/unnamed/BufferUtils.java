// Stand-in for a renamed Glide internal (ByteBufferUtil's shared buffer).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the temporary byte array the buffer helpers reuse. */
public final class BufferUtils {
    public static final AtomicReference bufferRef = new AtomicReference();

    private BufferUtils() {
    }
}
