// Stand-in for a renamed Glide internal (DefaultImageHeaderParser.Reader).
package unnamed;

import java.io.IOException;

/** Reads an image header byte by byte. */
public interface StreamReader {
    short readByte() throws IOException;

    int readFully(int length, byte[] bytes) throws IOException;

    int readUnsignedShort() throws IOException;

    long skip(long bytes) throws IOException;
}
