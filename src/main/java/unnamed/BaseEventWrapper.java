/*
 * Abstract ValueAdapter whose subclasses must return another ValueAdapter from getDelegate.
 */
package unnamed;

public abstract class BaseEventWrapper extends ValueAdapter {
    public abstract ValueAdapter getDelegate();
}
