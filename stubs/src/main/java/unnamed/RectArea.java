// Stand-in for the renamed Compose area (the second half of an EntryPair).
package unnamed;

public class RectArea {
}
