/*
 * Lifecycle contract for implementers; this interface imposes no order on its calls.
 */
package unnamed;

public interface ControllerHost {
    void start();

    void stop();

    void dispose();

    boolean isActive();
}
