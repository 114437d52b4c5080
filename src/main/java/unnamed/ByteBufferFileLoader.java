/*
 * Glide data fetcher with two behaviours, picked by the kind given to the constructor. Kind 0
 * reads a File into a ByteBuffer and reports ByteBuffer as its data class. Any other kind hands
 * its stored object straight to the callback and reports that object's runtime class. Both report
 * LOCAL as the data source, and cancel and cleanup do nothing for any kind.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileLoader implements DataFetcher {
    public final byte kind;
    public final Object source;

    @Override
    public void cancel() {
        switch (this.kind) {
            case 0:
                break;
        }
    }

    @Override
    public void cleanup() {
        switch (this.kind) {
            case 0:
                break;
        }
    }

    @Override
    public Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            default:
                // The reported class follows the stored object, so it matches what loadData
                // delivers for these kinds.
                return this.source.getClass();
        }
    }

    @Override
    public DataSource getDataSource() {
        switch (this.kind) {
            case 0:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback dataCallback) {
        switch (this.kind) {
            case 0:
                try {
                    // For kind 0 the source must be a File; the whole file becomes one ByteBuffer
                    // passed to onDataReady, and an IOException goes to onLoadFailed instead.
                    dataCallback.onDataReady(ByteBufferUtil.fromFile((File) this.source));
                } catch (IOException e) {
                    // The message appears only when debug logging is on for this tag; the
                    // callback hears of the failure either way.
                    if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    dataCallback.onLoadFailed(e);
                }
                break;
            default:
                // The source object is handed over as is
                dataCallback.onDataReady(this.source);
                break;
        }
    }

    /**
     * kind is stored without a range check; every value except 0 selects the pass-through
     * behaviour.
     */
    public ByteBufferFileLoader(Object obj, byte kind) {
        this.kind = kind;
        this.source = obj;
    }
}
