package unnamed;

/**
 * Small checks the decompiled code calls in place of Kotlin's intrinsics.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Shows the exception's message in a long toast. */
    public static void showErrorToast(android.content.Context context, Exception exception) {
        android.widget.Toast.makeText(context, "Error: " + exception, android.widget.Toast.LENGTH_LONG).show();
    }

    /** A new ArrayList of the elements in order. */
    public static java.util.ArrayList toArrayList(Object... elements) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * Whether the app holds one of the shared library's numbered permissions: 5 read contacts, 6
     * write contacts, 7 read calendar, 8 write calendar.
     */
    public static boolean hasPermission(android.content.Context context, int permissionId) {
        String permission;
        switch (permissionId) {
            case 5: permission = android.Manifest.permission.READ_CONTACTS; break;
            case 6: permission = android.Manifest.permission.WRITE_CONTACTS; break;
            case 7: permission = android.Manifest.permission.READ_CALENDAR; break;
            case 8: permission = android.Manifest.permission.WRITE_CALENDAR; break;
            default: return false;
        }
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Shows message in a toast of the given length (0 short, 1 long), on the main thread. */
    public static void toast(int length, android.content.Context context, String message) {
        Runnable show = () -> android.widget.Toast.makeText(context, message, length).show();
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            show.run();
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(show);
        }
    }

    /** Whether the system's animator duration scale lets animations run. */
    public static boolean areAnimationsEnabled(android.content.Context context) {
        return android.provider.Settings.Global.getFloat(context.getContentResolver(),
                android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }

    /** Shows the string resource in a toast of the given length (0 short, 1 long). */
    public static void showToastFromResource(android.content.Context context, int resId, int length) {
        toast(length, context, context.getString(resId));
    }

    /**
     * Runs callback on each row of the provider query. Mask bits (Kotlin defaults): 8 no
     * selectionArgs, 16 no sort order, 32 showErrors false. A failing query shows its error when
     * showErrors is set.
     */
    public static void queryAndForEachDefaults(android.content.Context context, android.net.Uri uri, String[] projection,
            String selection, String[] selectionArgs, boolean showErrors, kotlin.jvm.functions.Function1 callback, int mask) {
        if ((mask & 8) != 0) selectionArgs = null;
        if ((mask & 32) != 0) showErrors = false;
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    callback.invoke(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            if (showErrors) {
                showErrorToast(context, e);
            }
        }
    }

    /** Drops the stack frames up to and including the last one of the named class, as Kotlin's intrinsics do. */
    public static Throwable sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
