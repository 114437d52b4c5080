// Stand-in for a renamed Compose UI internal (a lazily read packed size).
package unnamed;

public interface SizeProvider {
    Object get();
}
