/*
 * Singleton holding a shared default Spec, taken from Spec.DEFAULT.
 */
package unnamed;

public final class DefaultsHolder {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();
    public static final Spec DefaultSpec = Spec.DEFAULT;
}
