// Stand-in for WorkManager's preference row (renamed).
package unnamed;

public final class KeyValueEntry {
    public final String key;
    public final Long value;

    public KeyValueEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
