/*
 * Decides by the kind byte which models to accept and how to build load data for them. Each result
 * pairs a Glide ObjectKey over the model, used as its cache key, with a fetcher built from the
 * model and the converter. Kind 0 takes byte arrays, kind 1 data URL strings, and any other kind
 * files.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

// Loads byte arrays, image data URLs or files, depending on the kind
public final class FileDataLoader implements ModelLoader {
    public final byte kind;
    /**
     * Its type must match the kind, or the cast in buildLoadData throws ClassCastException.
     */
    public final Object converter;

    public FileDataLoader(Object converter, byte kind) {
        this.kind = kind;
        this.converter = converter;
    }

    @Override
    public final boolean handles(Object o) {
        switch (kind) {
            case 0:
                // Kind 0 and the default accept any model without checking its type.
                return true;
            case 1:
                // Only data URLs that hold an image
                return o.toString().startsWith("data:image");
            default:
                return true;
        }
    }

    @Override
    public final LoadRequestKey buildLoadData(Object o, int width, int height, Options options) {
        switch (kind) {
            case 0:
                byte[] bytes = (byte[]) o;
                // The byte array itself keys the cache, and the fetcher gets flag 1 where the file
                // fetcher gets 0.
                return new LoadRequestKey(new ObjectKey(bytes), new ModelFetcher(bytes, (ByteEncoder) converter, (byte) 1));
            case 1:
                return new LoadRequestKey(new ObjectKey(o), new ModelFetcher(o.toString(), (DataUrlFetcher) converter));
            default:
                final File file = (File) o;
                return new LoadRequestKey(new ObjectKey(file), new FileFetcher(file, (FileStreamOpener) converter, (byte) 0));
        }
    }
}
