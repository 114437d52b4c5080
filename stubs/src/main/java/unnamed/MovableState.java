// Stand-in for Compose runtime's MovableContentState: the slot table that movable content was moved out into.
package unnamed;

public final class MovableState {
    public final GroupTable table;

    public MovableState(GroupTable table) {
        this.table = table;
    }
}
