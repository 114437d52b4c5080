/*
 * Read-only view of density, a long timestamp and layout direction.
 */
package unnamed;

public interface LayoutContext {

    Density getDensity();

    long getTimestamp();

    LayoutDirection getLayoutDirection();
}
