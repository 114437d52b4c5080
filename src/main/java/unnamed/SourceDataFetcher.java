/*
 * Fetches resource data in one of three ways chosen by the type byte and reports the result
 * through a FetchCallback. Type 0 asks a content Uri for its _data column and delivers a File.
 * Type 1 converts a byte array with a ByteEncoder. Any other value, such as the 2 set by the
 * string constructor, parses a data URL and keeps the result so cleanup can close it. dataClass
 * reports the matching data class, cancel does nothing, and sourceKind returns 1 for every type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class SourceDataFetcher implements ResourceFetcher {
    public final byte type;
    /**
     * Only the _data column is requested from the content resolver.
     */
    public static final java.lang.String[] PROJECTION = {"_data"};
    public final Object source;
    /**
     * Its role depends on type: the Uri for 0, the ByteEncoder for 1, and for other types the
     * parsed stream that load assigns.
     */
    public Object value;

    public SourceDataFetcher(Object source, Object value, byte type) {
        this.type = type;
        this.source = source;
        this.value = value;
    }

    @Override // unnamed.ResourceFetcher
    public final Class dataClass() {
        switch (this.type) {
            case 0:
                return File.class;
            case 1:
                return ((ByteEncoder) this.value).dataClass();
            default:
                return InputStream.class;
        }
    }

    @Override // unnamed.ResourceFetcher
    public final void cleanup() {
        switch (this.type) {
            case 0:
            case 1:
                return;
            default:
                // Closes the stream that load stored in value; an IOException from close is
                // ignored.
                try {
                    ((ByteArrayInputStream) this.value).close();
                    return;
                } catch (IOException unused) {
                    return;
                }
        }
    }

    @Override // unnamed.ResourceFetcher
    public final void load(LoadPriority priority, FetchCallback callback) {
        switch (this.type) {
            case 0:
                ContentResolver contentResolver = ((Context) this.source).getContentResolver();
                Uri uri = (Uri) this.value;
                // The query may return null, and then no path is read and the load fails below.
                Cursor cursorQuery = contentResolver.query(uri, PROJECTION, null, null, null);
                java.lang.String string = null;
                if (cursorQuery != null) {
                    try {
                        if (cursorQuery.moveToFirst()) {
                            string = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        cursorQuery.close();
                    }
                }
                // No cursor, no row, and a null or empty path all end in onLoadFailed, with a
                // FileNotFoundException naming the Uri.
                if (TextUtils.isEmpty(string)) {
                    callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: ".concat(uri.toString())));
                    return;
                } else {
                    callback.onDataReady(new File(string));
                    return;
                }
            case 1:
                // Here source holds the bytes and value the encoder, the reverse of the Uri case.
                callback.onDataReady(((ByteEncoder) this.value).convert((byte[]) this.source));
                return;
            default:
                try {
                    // A malformed data URL raises IllegalArgumentException, which is reported
                    // through onLoadFailed instead of being thrown.
                    Object objParseDataUrl = DataUrlFetcher.parseDataUrl((java.lang.String) this.source);
                    // Stored before delivery so that cleanup can close it later.
                    this.value = objParseDataUrl;
                    callback.onDataReady(objParseDataUrl);
                    return;
                } catch (IllegalArgumentException e) {
                    callback.onLoadFailed(e);
                    return;
                }
        }
    }

    @Override // unnamed.ResourceFetcher
    public final void cancel() {
        switch (this.type) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    @Override // unnamed.ResourceFetcher
    public final int sourceKind() {
        switch (this.type) {
            case 0:
            case 1:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * The data URL constructor: it fixes type 2 and leaves value null until load parses the
     * string; the fetcher argument is not kept.
     */
    public SourceDataFetcher(java.lang.String source, DataUrlFetcher fetcher) {
        this.type = 2;
        this.source = source;
    }
}
