package unnamed;

/**
 * Function of two arguments. Callers here return Unit.INSTANCE when there is no result.
 */
public interface ResultFunction2 extends kotlin.Function {
    Object invoke(Object first, Object second);
}
