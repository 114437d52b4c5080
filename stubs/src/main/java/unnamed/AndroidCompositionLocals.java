// Stand-in for Compose UI's Android composition locals: the context, configuration and view a composition runs in.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AndroidCompositionLocals {
    public static final CodecWrapper localContext = new CodecWrapper(missing("LocalContext"), (byte) 0);
    public static final CodecWrapper localConfiguration = new CodecWrapper(missing("LocalConfiguration"), (byte) 0);
    public static final CodecWrapper localView = new CodecWrapper(missing("LocalView"), (byte) 0);

    private AndroidCompositionLocals() {
    }

    private static Function0 missing(String name) {
        return () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
    }
}
