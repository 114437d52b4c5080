// Stand-in for Compose graphics' ShaderBrush: makes a shader for a size.
package unnamed;

import android.graphics.Shader;

public abstract class ColorTheme {
    /** The shader for the packed size (width high, height low 32 bits, as float bits). */
    public abstract Shader createShader(long size);
}
