/*
 * Static helpers matching Kotlin's repeat, endsWith and startsWith, the last two with an optional
 * case-insensitive mode built on String.regionMatches.
 */
package unnamed;

/**
 * Kotlin-style text searches.
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** The text repeated count times. */
    public static String repeat(int count, String text) {
        // A negative count makes this capacity negative and the constructor throws; a count of 0
        // returns "".
        StringBuilder sb = new StringBuilder(text.length() * count);
        for (int i = 0; i < count; i++) {
            sb.append(text);
        }
        return sb.toString();
    }


    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        // Example: "Report.PDF" with ".pdf" compares from offset 6 and matches; a suffix longer
        // than the text gives a negative offset, and regionMatches returns false.
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        // A prefix longer than the text makes regionMatches return false.
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
