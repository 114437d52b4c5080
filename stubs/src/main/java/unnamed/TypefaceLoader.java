// Stand-in for a renamed AndroidX core internal (TypefaceCompat's implementation holder).
package unnamed;

public final class TypefaceLoader {
    public static final TypefaceCompatBase implementation = new TypefaceCompatDefault();

    private TypefaceLoader() {
    }
}
