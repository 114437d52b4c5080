// Stand-in for Kotlin's string concatenation helper.
package unnamed;

public final class MessageUtils {
    private MessageUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
