package unnamed;

/**
 * Builds a model loader from the given loader context.
 */
public interface ProviderFactory {
    ModelLoader create(LoaderContext context);
}
