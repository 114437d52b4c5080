/*
 * Contract with one method that computes an Object from the ProviderScope it is given.
 */
package unnamed;

public interface ValueProvider {
    Object provide(ProviderScope providerScope);
}
