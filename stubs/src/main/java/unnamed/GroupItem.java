// Stand-in for an item of an ItemGroup.
package unnamed;

public interface GroupItem {
}
