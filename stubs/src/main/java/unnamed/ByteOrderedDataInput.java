// Stand-in for AndroidX exifinterface's ByteOrderedDataInputStream: a data input over a stream that
// counts the bytes read in position.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ByteOrderedDataInput extends InputStream {
    public final DataInputStream stream;
    public int position;

    public ByteOrderedDataInput(InputStream in) {
        this.stream = new DataInputStream(in);
        this.position = 0;
    }

    public ByteOrderedDataInput(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    @Override
    public int read() throws IOException {
        position++;
        return stream.read();
    }

    /** Skips exactly count bytes, failing at the end of the stream. */
    public void skipBytes(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int step = (int) stream.skip(count - skipped);
            if (step <= 0) {
                if (stream.read() < 0) {
                    throw new java.io.EOFException("Reached EOF while skipping " + count + " bytes.");
                }
                step = 1;
            }
            skipped += step;
        }
        position += skipped;
    }
}
