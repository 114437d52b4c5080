// Stand-in for a renamed Compose internal that SizeKt.render takes; members are added as callers need them.
package unnamed;

// Also the block a modifier node runs while its reads are observed, picked by kind.
public class Settings2 implements kotlin.jvm.functions.Function0<Object> {
    public Object first;
    public Object second;
    public byte kind;

    public Settings2(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                // builds a cached drawing: the node's draw block runs on its cache scope
                ((DrawModifierNode) first).drawBlock.invoke(second);
                return kotlin.Unit.INSTANCE;
            case 7:
                // a focusable node reads the pinnable container it is in
                ((ExportHolder) first).value = ((FocusableNodeImpl) second).pinnableContainer;
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
