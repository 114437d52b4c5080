/*
 * ByteArrayOutputStream that returns its internal array itself. Its length is the capacity, and
 * only the first size() bytes were written.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        buffer.getClass();
        return buffer;
    }

    public ExposedByteArrayStream(int initialSize) {
        super(initialSize);
    }
}
