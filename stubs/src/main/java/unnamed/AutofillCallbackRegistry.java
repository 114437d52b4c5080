// Stand-in for a renamed Compose collection internal (MutableIntSet: elements and packed metadata).
package unnamed;

/** An int set stored the way Compose's scatter sets are: element slots and control-byte words. */
public class AutofillCallbackRegistry {
    public int[] elements = new int[0];
    public long[] metadata = new long[0];
}
