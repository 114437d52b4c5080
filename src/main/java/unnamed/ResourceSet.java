/*
 * Groups a source, target, loader and registry, each set once by the constructor and read through
 * public final fields.
 */
package unnamed;

public final class ResourceSet {
    public final ResourceSource source;
    public final ResourceTarget target;
    public final ResourceLoader loader;
    public final ResourceRegistry registry;

    public ResourceSet(final ResourceSource source, final ResourceTarget target, final ResourceLoader loader, final ResourceRegistry registry) {
        this.source = source;
        this.target = target;
        this.loader = loader;
        this.registry = registry;
    }
}
