// Stand-in for a renamed Kotlin lambda of the shared library (kind 0: the dialog's "OK" does nothing more).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CodecParams implements Function0<Object> {
    public final byte kind;

    public CodecParams(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
