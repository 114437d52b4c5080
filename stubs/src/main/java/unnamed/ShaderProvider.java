// Stand-in for the renamed Compose lambdas that compute a shader (kind 9: a ShaderTextStyle's shader for
// its current size, none while the size is unspecified).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ShaderProvider implements Function0 {
    public final Object owner;
    public final byte kind;

    public ShaderProvider(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9: {
                ShaderTextStyle style = (ShaderTextStyle) owner;
                long size = ((OffsetUtils) style.color.getValue()).size;
                if (size == 9205357640488583168L) {
                    return null;
                }
                return style.theme.createShader(size);
            }
            default:
                throw new IllegalStateException("Unknown shader lambda " + kind);
        }
    }
}
