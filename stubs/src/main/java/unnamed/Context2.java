// Stand-in for the renamed Compose runtime Composer, with the members the first-commit files use.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The composer: its change list writer (guard), the reader it composes from (composition), the
 * node count overrides (indices) and the pending provider updates (autofillCallback).
 */
public class Context2 {
    public ReentrantGuard guard = new ReentrantGuard();
    public Composition composition;
    public int[] indices;
    public AutofillCallback autofillCallback;

    /**
     * Composes movable content: content, when it is a function, is called with parameter. locals
     * and force are the callers' (the composition locals and whether to compose even if unchanged).
     */
    public void apply(Object content, Object locals, Object parameter, boolean force) {
        if (content instanceof Function1) {
            ((Function1) content).invoke(parameter);
        }
    }
}
