/*
 * Creates two shared singletons once, when the class is first initialised: a provider built from
 * ServiceDefaults.DEFAULT and a plain helper.
 */
package unnamed;

public abstract class AppServices {
    public static final ServiceProvider primaryService;
    public static final ServiceHelper helper;

    static {
        ServiceDefaults defaults = ServiceDefaults.DEFAULT;
        primaryService = new ServiceProvider(defaults);
        helper = new ServiceHelper();
    }
}
