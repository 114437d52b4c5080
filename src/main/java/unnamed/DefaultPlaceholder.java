/*
 * PlaceholderBase subclass passing its byte to super; DEFAULT is built with 25.
 */
package unnamed;

public final class DefaultPlaceholder extends PlaceholderBase {
    public static final DefaultPlaceholder DEFAULT = new DefaultPlaceholder((byte) 25);

    public DefaultPlaceholder(byte b) {
        super(b);
    }
}
