// Stand-in for Compose foundation's MutableInteractionSource: the interactions emitted into it, in order.
package unnamed;

import java.util.ArrayList;

public class InteractionSource {
    public final ArrayList<Object> interactions = new ArrayList<>();

    /** Emits an interaction (never suspends here). */
    public Object emit(Object interaction) {
        interactions.add(interaction);
        return kotlin.Unit.INSTANCE;
    }
}
