// Stand-in for Compose runtime's SlotWriter (writes slots of the slot table). One name: the MovableContent ops' "GroupWriter" is this type.
package unnamed;

import java.util.ArrayList;

public class SlotWriter {
    public final ArrayList<Object> slots = new ArrayList<>();
    public int currentSlot;

    /**
     * The groups in document order; a group's size counts itself and every group nested in it.
     * currentGroup is the index of the next group, the started groups are the parents.
     */
    public final ArrayList<Group> groups;
    public int currentGroup;
    public int currentSlotEnd;
    public int insertCount;
    public boolean closed;
    /** The table written to, and where its source information goes (tooling). */
    public GroupTable table;
    public java.util.HashMap<Object, Object> sourceInformationMap;
    public java.util.HashMap<Object, Object> calledByMap;
    private final ArrayList<Integer> parents = new ArrayList<>();

    public SlotWriter() {
        this(new ArrayList<>());
    }

    /** A writer over a table's groups (GroupTable.openWriter). */
    public SlotWriter(ArrayList<Group> groups) {
        this.groups = groups;
    }

    /** One group of the table: its key, aux data, size in groups and the composition that owns it. */
    public static final class Group {
        public final Object key;
        public Object aux;
        public int size = 1;
        public Object owner;

        public Group(Object key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return "Group(" + key + ")";
        }
    }

    public int groupSize(int index) {
        return index < groups.size() ? groups.get(index).size : 0;
    }

    public void advanceBy(int amount) {
        currentGroup += amount;
    }

    /** Enters the group at currentGroup: it becomes the parent and currentGroup its first child. */
    public void startGroup() {
        parents.add(currentGroup);
        currentGroup++;
    }

    /** Leaves the current parent: currentGroup moves past it. */
    public void endGroup() {
        int parent = parents.remove(parents.size() - 1);
        currentGroup = parent + groups.get(parent).size;
    }

    public void beginInsert() {
        insertCount++;
    }

    public void endInsert() {
        insertCount--;
    }

    /** Sets the aux data of the group at currentGroup. */
    public void updateAux(Object value) {
        groups.get(currentGroup).aux = value;
    }

    public void close(boolean normalClose) {
        closed = true;
    }

    /** Inserts the groups at currentGroup, inside the started parents, and moves past them. */
    public void insertGroups(java.util.List<Group> inserted) {
        int count = inserted.size();
        groups.addAll
(currentGroup, inserted);
        for (int parent : parents) {
            groups.get(parent).size += count;
        }
        currentGroup += count;
    }

    /** Removes the group at index with the groups nested in it, shrinking the groups that hold it. */
    public java.util.List<Group> removeGroup(int index) {
        int size = groups.get(index).size;
        for (int i = 0; i < index; i++) {
            Group ancestor = groups.get(i);
            if (i + ancestor.size > index) {
                ancestor.size -= size;
            }
        }
        java.util.List<Group> range = groups.subList(index, index + size);
        ArrayList<Group> removed = new ArrayList<>(range);
        range.clear();
        if (currentGroup > index) {
            currentGroup = Math.max(index, currentGroup - size);
        }
        return removed;
    }

    /** Sets the slot at the current position and moves past it. */

    public void write(Object value) {
        if (currentSlot < slots.size()) {
            slots.set(currentSlot, value);
        } else {
            slots.add(value);
        }
        currentSlot++;
    }
}
