/*
 * Holds one shared default ComposeCallback, created once with type code 2.
 */
package unnamed;

public abstract class Defaults {
    public static final ComposeCallback DEFAULT = new ComposeCallback((byte) 2);
}
