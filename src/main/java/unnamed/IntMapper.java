/*
 * Maps an int to a start, end, center and size position, one method each.
 */
package unnamed;

public interface IntMapper {
    int mapToStart(int paddedSpace);

    int mapToEnd(int i);

    int mapToCenter(int i);

    int mapToSize(int i);
}
