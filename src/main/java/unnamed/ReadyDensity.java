/*
 * Density that also reports a layout direction and a readiness flag.
 */
package unnamed;

public interface ReadyDensity extends Density {
   LayoutDirection getLayoutDirection();


   boolean isReady();
}
