package unnamed;

/**
 * A one-value callback; a lambda can implement it.
 */
public interface f02 {
    void accept(Object value);
}
