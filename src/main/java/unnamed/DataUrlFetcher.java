/*
 * Adapts image data for a Glide-based loading pipeline, with one class whose byte type tag picks
 * its behaviour in create and toString. parseDataUrl turns a base64 image data URL into an
 * in-memory byte stream, and reports an error and returns null for anything else. readFromFile
 * opens a file as a stream and writeToFile closes a stream it is handed, so a stream from the
 * first is expected to end in the second. transform copies a GIF drawable's encoded bytes into a
 * BytesResource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Base64;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class DataUrlFetcher implements ProviderFactory, DiskCacheAccess, BitmapReceiver, CacheHandler, ResourceConverter, FileHandler, CacheSignature {
    public static volatile DataUrlFetcher instance;
    public final byte type;

    public DataUrlFetcher(byte type) {
        this.type = type;
    }

    /**
     * Three checks run in order: the "data:image" prefix, a comma, and a header ending in
     * ";base64". The first failure reports an error and returns null. For
     * "data:image/png;base64,AAAA" the header is "data:image/png;base64" and "AAAA" goes to
     * Base64.decode with default flags. Malformed base64 makes decode throw
     * IllegalArgumentException rather than return null.
     */
    public static ByteArrayInputStream parseDataUrl(String string) {
        if (!string.startsWith("data:image")) {
            CoroutineStateError.reportError("Not a valid image data URL.");
            return null;
        }
        // Only the first comma splits header from payload; everything after it is treated as
        // payload.
        int n = string.indexOf(44);
        if (n == -1) {
            CoroutineStateError.reportError("Missing comma in data URL.");
            return null;
        }
        String header = string.substring(0, n);
        if (!header.endsWith(";base64")) {
            CoroutineStateError.reportError("Not a base64 image data URL.");
            return null;
        }
        // The pre-increment steps past the comma so the payload starts at its first base64
        // character.
        String payload = string.substring(++n);
        byte[] byArray = Base64.decode(payload, 0);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byArray);
        return byteArrayInputStream;
    }

    private final void ignore(Object object) {
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void encode(BitmapKey key, Bitmap bitmap) {
    }

    @Override
    public void loadData(CacheKey key, LoaderContext context) {
    }

    @Override
    public File getCacheFile(CacheKey key) {
        return null;
    }

    @Override
    public Object readFromFile(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public ModelLoader create(LoaderContext context) {
        // Type 0 yields a file loader around a type-0 DataOpener; every other type value, not just
        // 1, yields a pass-through loader.
        switch (this.type) {
            case 0:
                return new FileDataLoader(new DataOpener((byte) 0), (byte) 0);
            default:
                return new PassThroughLoader((byte) 1);
        }
    }

    @Override
    public void writeToFile(Object object) throws IOException {
        // Despite the name, nothing is written: the object must be an InputStream, such as one
        // from readFromFile, and it is only closed; any other type throws ClassCastException.
        InputStream inputStream = (InputStream) object;
        inputStream.close();
    }

    @Override
    public void cleanup() {
    }

    @Override
    public Resource transform(Resource resource, Options options) {
        // The resource must hold a GifDrawable, otherwise the cast throws; the read-only view
        // shares the drawable's bytes but keeps its own position and limit.
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        AtomicReference bufferRef = BufferUtils.bufferRef;
        ArraySlice slice;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            slice = null;
        }
        byte[] bytes;
        // The backing array is used as is only when it covers exactly the buffer's content
        if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length) {
            bytes = buffer.array();
        } else {
            // The copy reads from a fresh view whose position is reset to 0, so limit bytes are
            // taken from the start and the drawable's buffer position is left untouched; a limit
            // of 1200 yields a 1200-byte array.
            ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(bytes);
        }
        return new BytesResource(bytes);
    }

    @Override
    public String toString() {
        String string;
        // Type 3 drops out of the switch and returns "Empty"; every other type returns Object's
        // default class-and-hash text.
        switch (this.type) {
            default: {
                string = super.toString();
                return string;
            }
            case 3: 
        }
        string = "Empty";
        return string;
    }
}
