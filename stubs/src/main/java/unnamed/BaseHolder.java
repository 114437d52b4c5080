// Stand-in for the renamed base of ExpandableBase and the static helpers callers reach through it.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class BaseHolder {
    /**
     * kotlinx's CoroutineScope(dispatcher). The stand-in dispatcher is no coroutine context element, so the
     * scope's context is empty and a block launched in it starts where it is launched.
     */
    public static TaskScope createScope(CoroutineScopeHolder dispatcher) {
        return () -> kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    /**
     * A Material composable with a main content and three optional slots: composes the content, then
     * each slot given, in order. mode marks the parameters left at their defaults.
     */
    public static void render(Payload content, Scope modifier, Function2 first, Function2 second, Function2 third,
            ComposeRef holder, Composer composer, int changed, int mode) {
        for (Function2 slot : new Function2[] {content, first, second, third}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
    }
}
