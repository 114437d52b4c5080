// Stand-in for core's font request result: the code (0 loaded) and the typeface.
package unnamed;

import android.graphics.Typeface;

public class TypefaceResult {
    public final int result;
    public final Typeface typeface;

    public TypefaceResult(int result, Typeface typeface) {
        this.result = result;
        this.typeface = typeface;
    }
}
