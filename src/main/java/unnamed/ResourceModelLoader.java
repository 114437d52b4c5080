package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * type picks the behaviour. 0 wraps a delegate's result with Resources, 1 turns android.resource
 * URIs into bitmap resources, and anything else decodes an InputStream.
 */
public final class ResourceModelLoader implements ResourceDecoder {
    public final byte type;
    public final Object resources;
    public final Object loader;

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
                // A null result from the delegate stays null rather than being wrapped.
                return resource != null ? new BitmapResourceHolder(res, resource) : null;
            }
            case 1: {
                BitmapResourceHolder result = null;
                Uri uri = (Uri) source;
                Resource resource = ((UriDecoder) this.loader).decodeUri(uri, options);
                if (resource != null) {
                    Drawable drawable = (Drawable) ((ResourceRef) resource).get();
                    // The drawable is converted at the requested width and height through the
                    // BitmapStore held in resources.
                    result = BitmapConversions.toBitmapResource((BitmapStore) this.resources, drawable, width, height);
                }
                return result;
            }
            default: {
                InputStream stream = (InputStream) source;
                boolean ownsStream;
                PooledBufferedInputStream bufferedStream;
                // A stream that is already pooled-buffered is reused and left for its owner to
                // release. Only a buffer created here is released below.
                if (stream instanceof PooledBufferedInputStream) {
                    bufferedStream = (PooledBufferedInputStream) stream;
                    ownsStream = false;
                } else {
                    bufferedStream = new PooledBufferedInputStream(stream, (BufferPool) this.resources);
                    ownsStream = true;
                }
                ArrayDeque pool = BufferedEventStream.POOL;
                BufferedEventStream polled;
                // The pool is shared static state, so polling is synchronized. An empty pool falls
                // back to a new instance.
                synchronized (pool) {
                    polled = (BufferedEventStream) pool.poll();
                }
                BufferedEventStream eventStream = polled == null ? new BufferedEventStream() : polled;
                eventStream.source = bufferedStream;
                ObserverHandle observerHandle = new ObserverHandle(eventStream);
                DecodeCallback callback = new DecodeCallback(bufferedStream, eventStream, (byte) 3);
                try {
                    StreamDecoder decoder = (StreamDecoder) this.loader;
                    return decoder.decode(new Converters(observerHandle, decoder.parsers, decoder.bufferPool), width, height, options, callback);
                } finally {
                    // hand the wrapper back to the shared pool and release the buffer we created
                    eventStream.error = null;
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
    public final boolean handles(Object source, Options options) {
        switch (this.type) {
            case 0:
                return ((ResourceDecoder) this.loader).handles(source, options);
            case 1:
                return "android.resource".equals(((Uri) source).getScheme());
            default: {
                InputStream stream = (InputStream) source;
                // Every stream is accepted. Whether it decodes is left to decode.
                return true;
            }
        }
    }

    public ResourceModelLoader(Object loader, Object resources, byte type) {
        this.type = type;
        this.loader = loader;
        this.resources = resources;
    }
}
