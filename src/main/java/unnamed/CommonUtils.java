package unnamed;

/**
 * Small checks the decompiled code calls in place of Kotlin's intrinsics.
 */
public final class CommonUtils {
    /** A horizontal divider line in color (packed as sb0.d packs it; 0L for the divider grey), thickness dp high. */
    public static void ListDivider(Object modifier, long color, float thickness, Composer composer, int changed, int defaults) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals.localContext);
        android.view.View line = new android.view.View(context);
        Integer argb = ViewComposer.argb(color);
        line.setBackgroundColor(argb != null ? argb : context.getColor(org.fossify.calendar.R.color.divider_grey));
        line.setMinimumHeight((int) Math.max(1f, ((defaults & 4) != 0 ? 1f : thickness) * context.getResources().getDisplayMetrics().density));
        ViewComposer.add(composer, line, modifier);
    }

    /** The fonts loaded from the app's assets, by file name. */
    private static final java.util.HashMap<String, android.graphics.Typeface> customTypefaces = new java.util.HashMap<>();

    /**
     * Gives textView typeface, or when that is null the font the config names (loaded once from
     * assets/fonts); with no font named the view keeps its own. The view's bold or italic style is
     * kept unless ignoreStyle.
     */
    public static void applyTypefaceToView(android.app.Activity activity, android.widget.TextView textView, android.graphics.Typeface typeface, boolean ignoreStyle) {
        if (typeface == null) {
            String fileName = new AppPreferences(activity).getCustomFontFileName();
            if (fileName.isEmpty()) {
                return;
            }
            typeface = customTypefaces.computeIfAbsent(fileName, name -> android.graphics.Typeface.createFromAsset(activity.getAssets(), "fonts/" + name));
        }
        android.graphics.Typeface current = textView.getTypeface();
        textView.setTypeface(typeface, ignoreStyle || current == null ? android.graphics.Typeface.NORMAL : current.getStyle());
    }

    /** kotlinx.coroutines' recoverResult: the coroutine's final state as the result handed on (unchanged here). */
    public static Object unwrapValue(Object state) {
        return state;
    }

    /** The continuation to resume (intercepted by its dispatcher; this stand-in resumes it directly). */
    public static Resumable getCompletionContinuation(Resumable continuation) {
        return continuation;
    }

    public static void resumeContinuation(Resumable continuation, Object result) {
        continuation.resume(result);
    }


    /** Compose's spring(dampingRatio, stiffness, visibilityThreshold) with Kotlin's default mask (1, 2, 4). */
    public static SpringConfig createDefaultSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringConfig((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }


    private CommonUtils() {
    }

    /** The shared library's app-lock state of the app. */
    public static AppState getInstance(android.content.Context context) {
        return AppState.getInstance(context);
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

    /** The name of a day of the week in Joda's numbering (1 Monday to 7 Sunday), in the device's language. */
    public static String getDayName(android.content.Context context, int day) {
        return new org.joda.time.LocalDate().withDayOfWeek(day).dayOfWeek().getAsText(java.util.Locale.getDefault());
    }

    /** The text size (px) of the events' rows by the stored font size (0 small to 3 extra large). */
    public static float getTextSize(android.content.Context context) {
        int[] sizes = {org.fossify.calendar.R.dimen.smaller_text_size, org.fossify.calendar.R.dimen.normal_text_size,
                org.fossify.calendar.R.dimen.big_text_size, org.fossify.calendar.R.dimen.extra_big_text_size};
        return context.getResources().getDimension(sizes[Math.max(0, Math.min(3, ConfigProvider.getConfig(context).getFontSize()))]);
    }

    /** Whether a shown view in the tree can scroll up, so a pull there scrolls instead of refreshing. */
    public static boolean canScrollUp(android.view.View view) {
        if (view.isShown() && view.canScrollVertically(-1)) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (canScrollUp(((android.view.ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** A reminder's text: none for -1, at the start for 0, else the minutes, hours or days before. */
    public static String getReminderLabel(android.content.Context context, int minutes) {
        if (minutes == -1) {
            return context.getString(org.fossify.calendar.R.string.no_reminder);
        } else if (minutes == 0) {
            return context.getString(org.fossify.calendar.R.string.reminder_at_start);
        }
        return formatMinutes(context, minutes * 60, true);
    }

    /** The name of the stored font size (0 small to 3 extra large). */
    public static String getTextSizeLabel(android.content.Context context) {
        int[] names = {org.fossify.calendar.R.string.small, org.fossify.calendar.R.string.medium,
                org.fossify.calendar.R.string.large, org.fossify.calendar.R.string.extra_large};
        int size = ConfigProvider.getConfig(context).getFontSize();
        return context.getString(names[Math.max(0, Math.min(3, size))]);
    }

    /** Starts the intent's activity; where no app takes it, says so in a toast. */
    public static void startActivitySafely(android.content.Context context, android.content.Intent intent) {
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            showToastFromResource(context, org.fossify.calendar.R.string.no_app_found, android.widget.Toast.LENGTH_SHORT);
        }
    }

    /** Opens the app's page in the system settings (its permissions and notifications). */
    public static void openSettings(android.app.Activity activity) {
        startActivitySafely(activity, new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** seconds as whole days, hours or minutes: "1 hour" (with showBefore "1 hour before"). */
    public static String formatMinutes(android.content.Context context, int seconds, boolean showBefore) {
        int minutes = seconds / 60;
        android.content.res.Resources resources = context.getResources();
        if (minutes != 0 && minutes % 1440 == 0) {
            return resources.getQuantityString(showBefore ? org.fossify.calendar.R.plurals.days_before : org.fossify.calendar.R.plurals.widget_days, minutes / 1440, minutes / 1440);
        } else if (minutes != 0 && minutes % 60 == 0) {
            return resources.getQuantityString(showBefore ? org.fossify.calendar.R.plurals.hours_before : org.fossify.calendar.R.plurals.hours, minutes / 60, minutes / 60);
        }
        return resources.getQuantityString(showBefore ? org.fossify.calendar.R.plurals.minutes_before : org.fossify.calendar.R.plurals.minutes, minutes, minutes);
    }

    /** The numbers the system blocks, as stored; empty where the app may not read them. */
    public static java.util.ArrayList<String> getBlockedNumbers(android.content.Context context) {
        java.util.ArrayList<String> numbers = new java.util.ArrayList<>();
        try (android.database.Cursor cursor = context.getContentResolver().query(android.provider.BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                new String[]{android.provider.BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                numbers.add(cursor.getString(0));
            }
        } catch (Exception e) {
            // not the default dialer: no access to the blocked numbers
        }
        return numbers;
    }
}
