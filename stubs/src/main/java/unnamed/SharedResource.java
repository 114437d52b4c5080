// Stand-in for Glide's package-private EngineResource: a loaded resource counted as each request takes it.
package unnamed;

public final class SharedResource {
    public int acquired;

    public synchronized void acquire() {
        acquired++;
    }
}
