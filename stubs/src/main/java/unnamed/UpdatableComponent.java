// Stand-in for a renamed library internal (something updated from a posted run).
package unnamed;

public interface UpdatableComponent {
    void update(boolean force);
}
