/*
 * Three shared constants are built once, when the class loads, each from a SpringConfig preset
 * (DEFAULT, BOUNCY or STIFF) together with a fixed integer and a false flag.
 */
package unnamed;

public abstract class SpringSpecs {
    public static final uz DEFAULT_SPRING;
    public static final uz BOUNCY_SPRING;
    public static final uz STIFF_SPRING;

    static {
        SpringConfig baseConfig = SpringConfig.BASE;
        new uz(-39202156, false, baseConfig);
        SpringConfig defaultConfig = SpringConfig.DEFAULT;
        DEFAULT_SPRING = new uz(1582488484, false, defaultConfig);
        SpringConfig bouncyConfig = SpringConfig.BOUNCY;
        BOUNCY_SPRING = new uz(414328099, false, bouncyConfig);
        SpringConfig stiffConfig = SpringConfig.STIFF;
        STIFF_SPRING = new uz(-1514016380, false, stiffConfig);
    }
}
