// Stand-in for Compose material's LocalColorScheme (renamed): the colours the screen's texts use.
package unnamed;

public final class ay {
    /** Unprovided, the colours are the default black. */
    public static final CodecWrapper a = new CodecWrapper(new yx(sb0.d(0xFF000000L)), (byte) 0);

    private ay() {
    }
}
