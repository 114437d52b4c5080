// Stand-in for Compose UI's Alignment companion: the nine box alignments.
package unnamed;

/**
 * Only the nine two-axis alignments; unlike Compose, there are no one-axis Top, CenterVertically,
 * Start, CenterHorizontally and the like.
 */
public final class Alignments {
    public static final AlignmentRule TopStart = new BiasAlignment(-1f, -1f);
    public static final AlignmentRule TopCenter = new BiasAlignment(0f, -1f);
    public static final AlignmentRule TopEnd = new BiasAlignment(1f, -1f);
    public static final AlignmentRule CenterStart = new BiasAlignment(-1f, 0f);
    public static final AlignmentRule Center = new BiasAlignment(0f, 0f);
    public static final AlignmentRule CenterEnd = new BiasAlignment(1f, 0f);
    public static final AlignmentRule BottomStart = new BiasAlignment(-1f, 1f);
    public static final AlignmentRule BottomCenter = new BiasAlignment(0f, 1f);
    public static final AlignmentRule BottomEnd = new BiasAlignment(1f, 1f);

    private Alignments() {
    }
}
