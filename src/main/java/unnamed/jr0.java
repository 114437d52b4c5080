/*
 * Callback interface whose single method d takes a yn3 item and a boolean.
 */
package unnamed;

public interface jr0 {

    void d(yn3 item, boolean value);
}
