// Stand-in for Compose runtime's ComposableLambdaImpl: a composable lambda kept across recompositions; invoking it
// runs the block it holds now (Function2 or Function3).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Payload implements Function2, Function3 {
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
}
