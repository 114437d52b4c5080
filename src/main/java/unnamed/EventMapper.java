/*
 * Declares a Placeable lookup by long id, four int mappings and a data getter.
 */
package unnamed;

public interface EventMapper {

    Placeable findEvent(long eventId);

    int mapFlag(int flag);

    int mapPriority(int priority);


    int mapStatus(int status);

    int mapType(int type);

    Object getData();
}
