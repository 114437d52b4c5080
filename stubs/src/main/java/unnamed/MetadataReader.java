// Stand-in for a renamed emoji2 internal (MetadataListReader).
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataReader {
    private MetadataReader() {
    }

    /** The font's table data as a big-endian buffer from its start, as the font format stores it. */
    public static ByteBuffer read(ByteBuffer buffer) {
        ByteBuffer data = buffer.duplicate();
        data.rewind();
        data.order(ByteOrder.BIG_ENDIAN);
        return data;
    }
}
