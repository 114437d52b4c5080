// Stand-in for a Compose int index holder.
package unnamed;

public final class IndexStore {
    public int value;

    public IndexStore(int value) {
        this.value = value;
    }
}
