// Stand-in for kotlin.enums.EnumEntries (the list of an enum's entries).
package unnamed;

public interface IndexedEnumList extends java.util.List<Object> {
}
