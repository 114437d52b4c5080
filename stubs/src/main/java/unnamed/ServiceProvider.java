// Stand-in for the renamed Compose provider AppServices holds (built from its defaults).
package unnamed;

public final class ServiceProvider {
    public final ServiceDefaults defaults;

    public ServiceProvider(ServiceDefaults defaults) {
        this.defaults = defaults;
    }
}
