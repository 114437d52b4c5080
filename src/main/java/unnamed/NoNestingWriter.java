/*
 * Writer that rejects all content: writing one or more chars throws IOException, while close and
 * flush do nothing because nothing is ever stored.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public final class NoNestingWriter extends Writer {
    @Override // java.io.Writer, java.io.Closeable, java.io.Flushable
    public final void close() {
    }

    @Override // java.io.Writer, java.io.Closeable, java.io.Flushable
    public final void flush() {
    }

    @Override // java.io.Writer
    public final void write(char[] cArr, int i, int i2) throws IOException {
        if (i2 > 0) {
            throw new IOException("This transform does not allow nested content.");
        }
    }
}
