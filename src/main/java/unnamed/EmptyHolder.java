/*
 * A stateless HolderBase singleton, created once when the class initializes.
 */
package unnamed;

public final class EmptyHolder extends HolderBase
{
    public static final unnamed.EmptyHolder INSTANCE;
    
    static {
        INSTANCE = new unnamed.EmptyHolder();
    }
}
