// Stand-in for a renamed Compose UI lambda that sets a fake semantics node's role.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueConfigBlock implements Function1 {
    public final SemanticRole value;
    public final byte kind;

    public ValueConfigBlock(SemanticRole value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsKeys.ROLE, value);
        return Unit.INSTANCE;
    }
}
