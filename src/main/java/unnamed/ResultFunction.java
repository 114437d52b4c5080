/*
 * Single-argument function type returning an Object, which the lambda classes here implement.
 */
package unnamed;

public interface ResultFunction extends kotlin.jvm.functions.Function1 {
    Object invoke(Object obj);
}
