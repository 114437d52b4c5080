// Stand-in for Compose UI and foundation composition locals that are not Android's.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionLocals {
    /** LocalCursorBlinkEnabled: whether a text field's cursor blinks; true unless provided. */
    public static final CodecWrapper localMotionEnabled = new CodecWrapper(Boolean.TRUE, (byte) 0);
    /** LocalWindowInfo: the window's info (a StateWrapper), which the host provides. */
    public static final CodecWrapper localEnabledState = new CodecWrapper((Function0) () -> {
        throw new IllegalStateException("CompositionLocal LocalWindowInfo not present");
    }, (byte) 0);

    /** LocalDensity: the screen's Density, which the host provides. */
    public static final CodecWrapper DENSITY = new CodecWrapper((Function0) () -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    }, (byte) 0);

    private CompositionLocals() {
    }
}
