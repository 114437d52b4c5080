// Stand-in for Compose runtime's ComposableLambdaImpl: a composable lambda kept across recompositions; invoking it
// runs the block it holds now (Function2 or Function3).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Payload implements Function2, Function3, ResultFunction2 {
    public final int key;
    public Object block;

    public Payload(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return ((Function3) block).invoke(receiver, composer, changed);
    }

    /** Invokes a block of two parameters (a kotlin Function4 taking them, the composer and the change flags). */
    public Object render(Object first, Object second, Object composer, int changed) {
        return ((kotlin.jvm.functions.Function4) block).invoke(first, second, composer, changed);
    }
}
