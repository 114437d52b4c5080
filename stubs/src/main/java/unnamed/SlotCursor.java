// Stand-in for Compose's slot table writer as far as it names the open group.
package unnamed;

public final class SlotCursor {
    public int parent = -1;
    public int[] slots = new int[0];

    /** The key of the group at index. */
    public int groupAt(int[] slots, int index) {
        return slots[index];
    }
}
