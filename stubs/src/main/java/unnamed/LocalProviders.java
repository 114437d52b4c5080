// Stand-in for a renamed Compose composition local that the switch row provides (null) around its switch.
package unnamed;

public final class LocalProviders {
    public static final CodecWrapper INSTANCE = new CodecWrapper(null, (byte) 0);

    private LocalProviders() {
    }
}
