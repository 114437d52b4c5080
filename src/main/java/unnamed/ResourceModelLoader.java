/*
 * Glide ResourceDecoder whose behaviour is picked by type. Type 0 delegates to another decoder and
 * wraps any result in a LazyBitmapDrawableResource. Type 1 decodes android.resource URIs to a
 * drawable and converts it to a bitmap resource with a BitmapPool. Other types decode an
 * InputStream with a Downsampler. The classes of resources and loader depend on type, and a
 * mismatched pair fails with a ClassCastException at decode time.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.util.MarkEnforcingInputStream;

public final class ResourceModelLoader implements ResourceDecoder {
    public final byte type;
    public final Object resources;
    public final Object loader;

    /**
     * Fixes type 0, so resources is the Resources and loader is the wrapped decoder.
     */
    public ResourceModelLoader(Resources resources, ResourceDecoder loader) {
        this.type = 0;
        this.resources = resources;
        this.loader = loader;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        switch (this.type) {
            case 0: {
                Resource resource = ((ResourceDecoder) this.loader).decode(source, width, height, options);
                Resources res = (Resources) this.resources;
                // A null result from the wrapped decoder stays null instead of being wrapped.
                return resource != null ? LazyBitmapDrawableResource.obtain(res, resource) : null;
            }
            case 1: {
                Resource result = null;
                Uri uri = (Uri) source;
                Resource resource = ((ResourceDrawableDecoder) this.loader).decode(uri, width, height, options);
                if (resource != null) {
                    Drawable drawable = (Drawable) resource.get();
                    // Converted at the requested width and height; null when the drawable decoder
                    // returns nothing.
                    result = DrawableBitmapConverter.toBitmapResource((BitmapPool) this.resources, drawable, width, height);
                }
                return result;
            }
            default: {
                InputStream stream = (InputStream) source;
                boolean ownsStream;
                MarkableBufferedStream bufferedStream;
                // A stream that is already a MarkableBufferedStream is used as is and not released
                // here; any other stream is wrapped with buffers from the ArrayPool and released
                // in finally.
                if (stream instanceof MarkableBufferedStream) {
                    bufferedStream = (MarkableBufferedStream) stream;
                    ownsStream = false;
                } else {
                    bufferedStream = new MarkableBufferedStream(stream, (ArrayPool) this.resources);
                    ownsStream = true;
                }
                ArrayDeque pool = BufferedEventStream.POOL;
                BufferedEventStream polled;
                // POOL is a shared ArrayDeque, which is not thread-safe, so poll and offer both
                // synchronize on it; an empty pool yields a new instance.
                synchronized (pool) {
                    polled = (BufferedEventStream) pool.poll();
                }
                BufferedEventStream eventStream = polled == null ? new BufferedEventStream() : polled;
                eventStream.source = bufferedStream;
                MarkEnforcingInputStream observerHandle = new MarkEnforcingInputStream(eventStream);
                DecodeCallback callback = new DecodeCallback(bufferedStream, eventStream, (byte) 3);
                try {
                    Downsampler decoder = (Downsampler) this.loader;
                    return decoder.decode(observerHandle, width, height, options, callback);
                } finally {
                    // hand the wrapper back to the shared pool and release the buffer we created
                    eventStream.error = null;
                    // Clearing error and source before offering keeps a pooled instance from
                    // holding on to the last stream.
                    eventStream.source = null;
                    synchronized (BufferedEventStream.POOL) {
                        BufferedEventStream.POOL.offer(eventStream);
                    }
                    if (ownsStream) {
                        bufferedStream.release();
                    }
                }
            }
        }
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        switch (this.type) {
            case 0:
                return ((ResourceDecoder) this.loader).handles(source, options);
            case 1:
                // Type 1 accepts only URIs with the scheme android.resource; a content URI, for
                // example, returns false.
                return "android.resource".equals(((Uri) source).getScheme());
            default: {
                // Other types accept every stream.
                InputStream stream = (InputStream) source;
                return true;
            }
        }
    }

    /**
     * General constructor; the argument order is loader, then resources.
     */
    public ResourceModelLoader(Object loader, Object resources, byte type) {
        this.type = type;
        this.loader = loader;
        this.resources = resources;
    }
}
