// Stand-in for WorkManager's Data serialization (renamed).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public final class DataSerializer {
    private DataSerializer() {
    }

    /** The data's values, serialized. */
    public static byte[] toByteArray(WorkData data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // Checks no size, unlike WorkManager, whose Data throws once the serialized bytes pass
            // its limit.
            out.writeObject(new HashMap<>(data.values));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
