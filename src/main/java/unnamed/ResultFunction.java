package unnamed;

/**
 * Function of one argument. Callers here return Unit.INSTANCE when there is no result.
 */
public interface ResultFunction extends FunctionBase {
    Object invoke(Object obj);
}
