// Stand-in for the renamed Compose runtime change list (the recorded changes to apply).
package unnamed;

public class Snapshot {
}
