package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Kotlin-style text helpers.
 */
public final class StringSplitterKt {
    private StringSplitterKt() {
    }

    /** The pieces between any of the delimiters, empty pieces kept: ("a,b;;c", [",", ";"]) gives a, b, "", c. */
    public static List<String> split(String text, String[] delimiters) {
        ArrayList<String> pieces = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i < text.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && text.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                pieces.add(text.substring(start, i));
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        pieces.add(text.substring(start));
        return pieces;
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return text.trim();
    }

    /** The text without the trailing runs of c. */
    public static String trimEnd(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }
}
