/*
 * Applies alpha, horizontal scale, vertical scale and size to a graphics layer. When isVisible is
 * true, each of the first three is derived from the transition's boolean visible state. Otherwise
 * they are read from animated float states. The size always comes from sizeState.
 */
package unnamed;

public final class GraphicsLayerAnimator implements ResultFunction {
    public final EnterExitTransition transition;
    public final ValueState sizeState;
    public final FloatState alphaState;
    public final boolean isVisible;
    public final FloatState scaleState;

    public GraphicsLayerAnimator(boolean isVisible, EnterExitTransition transition, ValueState sizeState, FloatState alphaState, FloatState scaleState) {
        this.isVisible = isVisible;
        this.transition = transition;
        this.sizeState = sizeState;
        this.alphaState = alphaState;
        this.scaleState = scaleState;
    }

    @Override // unnamed.ResultFunction
    public final Object invoke(Object obj) {
        float scale;
        float alpha;
        MutableValueState mutableState = this.transition.visibleState;
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        // Example: with isVisible true and visibleState false, the layer gets alpha 0.8, scaleX
        // 0.8 and scaleY 0. When visibleState is true, all three are 1.
        if (this.isVisible) {
            alpha = ((Boolean) mutableState.getValue()).booleanValue() ? 1.0f : 0.8f;
        } else {
            alpha = ((Number) this.alphaState.getValue()).floatValue();
        }
        graphicsLayer.setAlpha(alpha);
        if (this.isVisible) {
            scale = ((Boolean) mutableState.getValue()).booleanValue() ? 1.0f : 0.8f;
        } else {
            scale = ((Number) this.alphaState.getValue()).floatValue();
        }
        graphicsLayer.setScaleX(scale);
        if (this.isVisible) {
            // Here the fallback is 0 rather than 0.8, so a hidden visible state collapses the
            // layer vertically.
            scale = ((Boolean) mutableState.getValue()).booleanValue() ? 1.0f : 0.0f;
        } else {
            scale = ((Number) this.scaleState.getValue()).floatValue();
        }
        graphicsLayer.setScaleY(scale);
        // The packed size is passed to the layer as is, without unpacking.
        long size = ((SizeValue) this.sizeState.getValue()).packedValue;
        graphicsLayer.setSize(size);
        return kotlin.Unit.INSTANCE;
    }
}
