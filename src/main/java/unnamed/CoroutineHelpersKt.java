package unnamed;

import android.os.Looper;

import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.EventRepetition;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers on repeat rules (RFC 5545 RRULE), durations and day codes, and a main-thread check.
 */
public final class CoroutineHelpersKt {
    /**
     * kotlinx.coroutines' launch (BuildersKt.launch$default): starts the block at once in the caller's
     * thread, up to its first suspension, and returns its job. The context and start mode are the
     * callers' (this stand-in has no dispatcher); the job runs in the scope's context.
     */
    public static CoroutineJob launch(Object scope, kotlin.coroutines.CoroutineContext context, Object start,
            kotlin.jvm.functions.Function2 block, int mask) {
        LaunchedJob job = new LaunchedJob(scope instanceof TaskScope ? ((TaskScope) scope).getCoroutineContext()
                : kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        Object outcome = block.invoke(scope, job);
        if (outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            job.resumeWith(outcome);
        }
        return job;
    }


    /** Compose's adoptAnchoredScopes: the moved groups still in the writer's table now belong to owner. */
    public static void fixAnchors(SlotWriter writer, java.util.List anchors, Object owner) {
        for (Object anchor : anchors) {
            if (writer.groups.contains(anchor)) {
                ((SlotWriter.Group) anchor).owner = owner;
            }
        }
    }


    private static final String[] WEEKDAYS = {"MO", "TU", "WE", "TH", "FR", "SA", "SU"};
    /** Digits of the hex digest keys. */
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
    /** Two characters per SHA-256 byte of a digest key. */
    public static final char[] hexBuffer = new char[64];

    private CoroutineHelpersKt() {
    }

    /** Throws unless called on the main thread. */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /** Whether the text is a real "yyyyMMdd" day, e.g. "20261203" is and "20261340" is not. */
    public static boolean isValidDayCode(String code) {
        if (code == null || code.length() != 8) {
            return false;
        }
        try {
            DateTimeFormat.forPattern("yyyyMMdd").withZone(DateTimeZone.UTC).parseDateTime(code);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Seconds of an RFC 5545 duration: "PT1H30M" is 5400, "P1D" 86400, "P3600S" 3600, "P2W"
     * 1209600; a leading '-' makes it negative; an empty or unreadable text is 0.
     */
    public static long parseDuration(String duration) {
        if (duration == null || duration.isEmpty()) {
            return 0L;
        }
        String value = duration.trim();
        long sign = 1L;
        if (value.startsWith("-")) {
            sign = -1L;
            value = value.substring(1);
        } else if (value.startsWith("+")) {
            value = value.substring(1);
        }
        long seconds = 0L;
        long number = 0L;
        boolean inTime = false;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isDigit(c)) {
                number = number * 10 + (c - '0');
            } else {
                switch (c) {
                    case 'T': inTime = true; break;
                    case 'W': seconds += number * 604800L; break;
                    case 'D': seconds += number * 86400L; break;
                    case 'H': seconds += number * 3600L; break;
                    case 'M': seconds += inTime ? number * 60L : number * 2592000L; break;
                    case 'S': seconds += number; break;
                    default: break;
                }
                number = 0L;
            }
        }
        return sign * seconds;
    }

    /** A duration of whole minutes in RFC 5545 form: 90 gives "PT90M". */
    public static String formatDuration(long minutes) {
        return "PT" + minutes + "M";
    }

    private static Map<String, String> ruleParts(String rule) {
        LinkedHashMap<String, String> parts = new LinkedHashMap<>();
        for (String part : rule.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                parts.put(part.substring(0, eq).trim().toUpperCase(), part.substring(eq + 1).trim());
            }
        }
        return parts;
    }

    /**
     * Reads an RRULE such as "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE;COUNT=5" into the app's interval in
     * seconds, day rule and limit; the weekdays of a weekly rule default to the start's weekday.
     */
    public static EventRepetition parseRepeatRule(long startTS, String rrule) {
        if (rrule == null || rrule.trim().isEmpty()) {
            return new EventRepetition(0, 0, 0L);
        }
        Map<String, String> parts = ruleParts(rrule);
        String freq = parts.getOrDefault("FREQ", "");
        int interval = 1;
        try {
            if (parts.containsKey("INTERVAL")) interval = Math.max(1, Integer.parseInt(parts.get("INTERVAL")));
        } catch (NumberFormatException ignored) {
        }
        DateTime start = new DateTime(startTS * 1000L, DateTimeZone.getDefault());
        int repeatInterval;
        int repeatRule = 0;
        String byDay = parts.get("BYDAY");
        switch (freq) {
            case "DAILY":
                repeatInterval = EventSaver.DAY * interval;
                break;
            case "WEEKLY":
                repeatInterval = EventSaver.WEEK * interval;
                if (byDay != null && !byDay.isEmpty()) {
                    for (String day : byDay.split(",")) {
                        String code = day.trim().toUpperCase();
                        for (int i = 0; i < WEEKDAYS.length; i++) {
                            if (code.endsWith(WEEKDAYS[i])) repeatRule |= 1 << i;
                        }
                    }
                }
                if (repeatRule == 0) repeatRule = 1 << (start.getDayOfWeek() - 1);
                break;
            case "MONTHLY":
            case "YEARLY":
                repeatInterval = (freq.equals("MONTHLY") ? EventSaver.MONTH : EventSaver.YEAR) * interval;
                if ("-1".equals(parts.get("BYMONTHDAY"))) {
                    repeatRule = EventSaver.REPEAT_LAST_DAY;
                } else if (byDay != null && !byDay.isEmpty()) {
                    repeatRule = byDay.trim().startsWith("-1") ? EventSaver.REPEAT_ORDER_WEEKDAY_USE_LAST : EventSaver.REPEAT_ORDER_WEEKDAY;
                } else {
                    repeatRule = EventSaver.REPEAT_SAME_DAY;
                }
                break;
            default:
                return new EventRepetition(0, 0, 0L);
        }
        long repeatLimit = 0L;
        try {
            if (parts.containsKey("COUNT")) {
                repeatLimit = -Long.parseLong(parts.get("COUNT"));
            } else if (parts.containsKey("UNTIL")) {
                String until = parts.get("UNTIL");
                DateTime end = until.length() > 8
                        ? DateTimeFormat.forPattern("yyyyMMdd'T'HHmmss'Z'").withZoneUTC().parseDateTime(until)
                        : DateTimeFormat.forPattern("yyyyMMdd").withZone(DateTimeZone.getDefault()).parseDateTime(until).plusDays(1).minusSeconds(1);
                repeatLimit = end.getMillis() / 1000L;
            }
        } catch (IllegalArgumentException ignored) {
        }
        return new EventRepetition(repeatInterval, repeatRule, repeatLimit);
    }

    /** The RRULE of an event's repetition, "" when it does not repeat; parseRepeatRule reads it back. */
    public static String buildRepeatRule(Event event) {
        int interval = event.repeatInterval;
        if (interval <= 0) {
            return "";
        }
        StringBuilder rule = new StringBuilder();
        DateTime start = new DateTime(event.startTS * 1000L, DateTimeZone.getDefault());
        if (interval % EventSaver.YEAR == 0 || interval % EventSaver.MONTH == 0) {
            boolean yearly = interval % EventSaver.YEAR == 0;
            rule.append("FREQ=").append(yearly ? "YEARLY" : "MONTHLY");
            rule.append(";INTERVAL=").append(interval / (yearly ? EventSaver.YEAR : EventSaver.MONTH));
            String weekday = WEEKDAYS[start.getDayOfWeek() - 1];
            if (event.repeatRule == EventSaver.REPEAT_LAST_DAY) {
                rule.append(";BYMONTHDAY=-1");
            } else if (event.repeatRule == EventSaver.REPEAT_ORDER_WEEKDAY_USE_LAST) {
                rule.append(";BYDAY=-1").append(weekday);
            } else if (event.repeatRule == EventSaver.REPEAT_ORDER_WEEKDAY) {
                rule.append(";BYDAY=").append((start.getDayOfMonth() - 1) / 7 + 1).append(weekday);
            }
        } else if (interval % EventSaver.WEEK == 0) {
            rule.append("FREQ=WEEKLY;INTERVAL=").append(interval / EventSaver.WEEK);
            List<String> days = new ArrayList<>();
            for (int i = 0; i < WEEKDAYS.length; i++) {
                if ((event.repeatRule & (1 << i)) != 0) days.add(WEEKDAYS[i]);
            }
            if (!days.isEmpty()) rule.append(";BYDAY=").append(String.join(",", days));
        } else {
            rule.append("FREQ=DAILY;INTERVAL=").append(Math.max(1, interval / EventSaver.DAY));
        }
        if (event.repeatLimit < 0) {
            rule.append(";COUNT=").append(-event.repeatLimit);
        } else if (event.repeatLimit > 0) {
            rule.append(";UNTIL=").append(new DateTime(event.repeatLimit * 1000L, DateTimeZone.UTC).toString("yyyyMMdd'T'HHmmss'Z'"));
        }
        return rule.toString();
    }

    /** The folder part of a file path, "/sdcard/backup" for "/sdcard/backup/numbers.txt"; "/" for a file at the root. */
    public static String getDisplayPath(String path) {
        String trimmed = path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
        int slash = trimmed.lastIndexOf('/');
        return slash <= 0 ? "/" : trimmed.substring(0, slash);
    }

    /** A phone number as the system normalizes it: its digits and a leading plus. */
    public static String normalizePhone(String number) {
        return android.telephony.PhoneNumberUtils.normalizeNumber(number);
    }

    /** The text of a field, as a String. */
    public static String getValue(android.widget.EditText field) {
        return field.getText().toString();
    }

    /** The name part of a path: "notes.txt" for "/sdcard/notes.txt". */
    public static String getFilenameFromPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Whether a file name holds none of the characters file systems reject: / \\ : * ? " < > | and control characters. */
    public static boolean isValidFilename(String name) {
        for (char c : name.toCharArray()) {
            if (c < ' ' || "/\\:*?\"<>|".indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }

    /** The file's "file://" uri, as a string. */
    public static String toUriString(java.io.File file, android.content.Context context) {
        return android.net.Uri.fromFile(file).toString();
    }
    /** The MIME type of a file path from its extension, or "" when unknown. */
    public static String getMimeType(String path) {
        String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(path);
        String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type == null ? "" : type;
    }

    /** The storage root a path lies on: internal storage or the removable storage. */
    public static String getRootPath(android.content.Context context, String path) {
        String rootId = DocumentUtils.getRootId(context, path);
        if (rootId.equals("primary")) {
            return android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return ConfigProvider.getConfig(context).getSdCardPath();
    }

    /** Compose's CompositionLocalProvider(value, content): runs content with the local provided. */
    public static void provide(ProvidedValue value, Payload content, Composer composer, int changed) {
        composer.provide(value.local, value.value, () -> content.invoke(composer, 0));
    }

    /**
     * Compose's LaunchedEffect(key, block): starts the suspend block when first composed and again
     * when key changes; it runs until it first suspends (the stand-in has no coroutine scope to give it).
     */
    public static void launchedEffect(Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        if (composer.changed(key)) {
            block.invoke(null, new kotlin.coroutines.Continuation<Object>() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                    kotlin.ResultKt.throwOnFailure(result);
                }
            });
        }
    }
}
