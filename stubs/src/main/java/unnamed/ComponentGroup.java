// Stand-in for the renamed Compose group (the first half of an EntryPair).
package unnamed;

public class ComponentGroup {
}
