// Stand-in for Compose UI's Key(nativeKeyCode) factory: a key is the Android key code in the upper 32 bits.
package unnamed;

public final class KeyUtils {
    public static long keyOf(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
