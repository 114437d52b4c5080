/*
 * Holds one shared ModeHandler, created once when the class loads.
 */
package unnamed;

public abstract class Constants {
    public static final ModeHandler DEFAULT = new ModeHandler((byte) 3);
}
