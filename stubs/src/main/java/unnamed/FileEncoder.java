// Stand-in for Glide's ResourceEncoder: writes a resource to a file.
package unnamed;

import java.io.File;

public interface FileEncoder {
    boolean encodeBitmap(Object resource, File file, DecodeOptions options);

    int getEncodeStrategy(DecodeOptions options);
}
