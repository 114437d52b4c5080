/*
 * Holds precomputed long key values, each made once at class initialization by passing an int code
 * to KeyUtils.keyOf. Callers compare against these fields instead of rebuilding the keys.
 */
package unnamed;

public abstract class KeyCodes {
    /**
     * Each initializer stands alone, so declaring keyY before keyX has no effect.
     */
    public static final long keyA = KeyUtils.keyOf(29);
    public static final long keyC = KeyUtils.keyOf(31);
    public static final long keyH = KeyUtils.keyOf(36);
    public static final long keyV = KeyUtils.keyOf(50);
    public static final long keyY = KeyUtils.keyOf(53);
    public static final long keyX = KeyUtils.keyOf(52);
    public static final long keyZ = KeyUtils.keyOf(54);
    public static final long backslash = KeyUtils.keyOf(73);
    public static final long dirLeft = KeyUtils.keyOf(21);
    public static final long dirRight = KeyUtils.keyOf(22);
    public static final long dirUp = KeyUtils.keyOf(19);
    public static final long dirDown = KeyUtils.keyOf(20);
    public static final long pageUp = KeyUtils.keyOf(92);
    public static final long pageDown = KeyUtils.keyOf(93);
    public static final long moveHome = KeyUtils.keyOf(122);
    public static final long moveEnd = KeyUtils.keyOf(123);
    public static final long insert = KeyUtils.keyOf(124);
    /**
     * enter and numPadEnter are separate values, so code that accepts either must check both.
     */
    public static final long enter = KeyUtils.keyOf(66);
    public static final long numPadEnter = KeyUtils.keyOf(160);
    public static final long backspace = KeyUtils.keyOf(67);
    public static final long delete = KeyUtils.keyOf(112);
    public static final long paste = KeyUtils.keyOf(279);
    public static final long cut = KeyUtils.keyOf(277);
    public static final long copy = KeyUtils.keyOf(278);
    public static final long tab = KeyUtils.keyOf(61);
}
