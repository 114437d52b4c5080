// Stand-in for the renamed Compose runtime change list writer (its current change list and root-start flag).
package unnamed;

public class ReentrantGuard {
    /** The change list that recorded changes go to. */
    public Snapshot savedSnapshot;
    /** Whether a root group start is still to be recorded implicitly. */
    public boolean flag = true;
}
