package unnamed;

/**
 * Function of one argument. Callers here return Unit.INSTANCE when there is no result.
 */
public interface ResultFunction extends kotlin.Function {
    Object invoke(Object obj);
}
