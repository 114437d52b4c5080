// Stand-in for the renamed Compose defaults that AppServices' provider starts from.
package unnamed;

public final class ServiceDefaults {
    public static final ServiceDefaults DEFAULT = new ServiceDefaults();
}
