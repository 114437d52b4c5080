// Stand-in for the Compose keyed value transformer.
package unnamed;

public interface ValueTransformer {
    Object transform(StateKey key, Object value);

    Object apply(Object value);
}
