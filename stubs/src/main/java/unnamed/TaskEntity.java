// Stand-in for an entry of the shared library's Compose lists, picked by its id.
package unnamed;

public class TaskEntity {
    public final long id;

    public TaskEntity(long id) {
        this.id = id;
    }
}
