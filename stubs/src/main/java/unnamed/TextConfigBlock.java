// Stand-in for a renamed Compose UI lambda that sets a fake semantics node's content description.
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextConfigBlock implements Function1 {
    public final String text;
    public final byte kind;

    public TextConfigBlock(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ArrayList<String> description = new ArrayList<>();
        description.add(text);
        ((SemanticsReceiver) receiver).set(SemanticsKeys.CONTENT_DESCRIPTION, description);
        return Unit.INSTANCE;
    }
}
