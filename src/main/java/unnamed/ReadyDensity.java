package unnamed;

/**
 * Adds a layout direction and a readiness flag to ScreenDensity.
 */
public interface ReadyDensity extends ScreenDensity {
   UiLayoutDirection getLayoutDirection();

   boolean isReady();
}
