package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function of no argument, runnable through Notifier.post. Callers here return Unit.INSTANCE when
 * there is no result.
 */
public interface Action extends Function0<Object> {
}
