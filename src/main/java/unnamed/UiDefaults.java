/*
 * Holds a singleton and two shared defaults, a spring spec and a state holder.
 */
package unnamed;

public final class UiDefaults {
    public static final UiDefaults INSTANCE = new UiDefaults();
    public static final SpringConfig defaultSpring = CommonUtils.createDefaultSpec(0.0F, 0.0F, null, 7);
    public static final StateHolder stateHolder = new StateHolder();
}
