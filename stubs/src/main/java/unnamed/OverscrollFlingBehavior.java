// Stand-in for Compose foundation's overscroll effect nodes (stretch from API 31, glow before), which draw the
// edge effects of an overscroll controller.
package unnamed;

public final class OverscrollFlingBehavior implements UiModifier {
    public final UiModifier pointerInput;
    public final Object controller;
    public final EdgeEffects edgeEffects;
    public final OverscrollConfiguration configuration;

    public OverscrollFlingBehavior(UiModifier pointerInput, Object controller, EdgeEffects edgeEffects) {
        this(pointerInput, controller, edgeEffects, null);
    }

    public OverscrollFlingBehavior(UiModifier pointerInput, Object controller, EdgeEffects edgeEffects,
            OverscrollConfiguration configuration) {
        this.pointerInput = pointerInput;
        this.controller = controller;
        this.edgeEffects = edgeEffects;
        this.configuration = configuration;
    }
}
