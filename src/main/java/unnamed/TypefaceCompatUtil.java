package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.savedstate.SavedStateRegistryOwner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import org.fossify.calendar.R;

public abstract class TypefaceCompatUtil {

    /**
     * Copies an input stream into a general-purpose temp file identified by the provided file.
     *
     * @param file     used as the backing temp file to write the stream contents to; should
     *                 be obtained from {@link #createTempFontFile(Context)}
     * @param inStream the input to read from; this stream is not closed by this call
     * @return {@code true} if the inStream contents were written to the given cache file,
     * {@code false} if there was an error writing to the cache file
     */
    public static boolean copyToFile(File file, InputStream inStream) {
        // Disk writes are allowed only for the copy; the previous policy is restored in the
        // finally block, so it comes back even when the copy fails.
        final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();

        FileOutputStream outStream = null;
        try {
            // Append is false, so any existing contents of the file are replaced rather than
            // extended.
            outStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int bytesRead;
            // read returns -1 only at end of stream; each chunk is up to 1024 bytes and only the
            // bytes actually read are written.
            while ((bytesRead = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, bytesRead);
            }
            return true;
        } catch (IOException e) {
            // The error is logged and the method falls through to return false; inStream is left
            // open for the caller.
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    // ignore errors closing streams
                }
            }
            StrictMode.setThreadPolicy(oldPolicy);
        }
        return false;
    }

    /**
     * Walks from the view up through its parents and returns the first tag stored under
     * view_tree_saved_state_registry_owner that is a SavedStateRegistryOwner, or null when none is
     * found.
     */
    public static final SavedStateRegistryOwner findSavedStateRegistryOwner(
            View view
    ) {
        View currentView = view;
        while (currentView != null) {
            Object tag = currentView.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner owner = tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
            if (owner != null) return owner;

            ViewParent parent = ViewParents.getParentOrDisjointParent(currentView);
            // A parent that is not a View ends the walk.
            currentView = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Returns a temporary empty file in the cache folder of the app.
     *
     * @return the temp {@link File} or null if there was an error
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        // Without a cache directory no file can be created, so the caller gets null.
        if (cacheDir == null) return null;

        // The pid and tid in the name keep other processes and threads from picking the same name;
        // count is combined with it for each attempt.
        final String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        // Up to 100 names are tried. createNewFile returns false when the name is already taken,
        // and an IOException also moves on to the next name; null after all 100 fail.
        for (int count = 0; count < 100; count++) {
            File file = new File(cacheDir, prefix + count);
            try {
                boolean success = file.createNewFile();
                if (success) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }

        return null;
    }

    /**
     * Maps the whole content of the uri read-only. Returns null when no descriptor is returned or
     * on any IOException.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (fd == null) {
                return null;
            }
            try (FileInputStream inputStream = new FileInputStream(fd.getFileDescriptor())) {
                FileChannel channel = inputStream.getChannel();
                long size = channel.size();
                // The mapping stays valid after the try blocks close the stream and the
                // descriptor, because a mapped buffer does not depend on its channel.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException ignored) {
        }

        return null;
    }
}
