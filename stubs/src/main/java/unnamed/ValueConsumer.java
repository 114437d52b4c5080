// Stand-in for a renamed Kotlin stdlib/kotlinx internal (a one-argument consumer).
package unnamed;

/** Takes one value. */
public interface ValueConsumer {
    void accept(Object value);
}
