package unnamed;

/**
 * Builds a DataProvider from the given converters.
 */
public interface ProviderFactory {
    DataProvider create(Converters converters);
}
