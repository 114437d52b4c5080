// Stand-in for the Compose int-packing helpers.
package unnamed;

public class BaseFragment2 {
    /** Two ints in one long: the first in the high 32 bits. */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
