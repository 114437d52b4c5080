// Stand-in for a renamed emoji2 internal (EmojiCompat.isConfigured).
package unnamed;

/** Whether emoji support was configured. */
public final class EmojiSupport {
    public static volatile boolean configured;

    private EmojiSupport() {
    }

    public static boolean isConfigured() {
        return configured;
    }
}
