// Stand-in for Compose graphics' ShaderBrush (a brush a text style paints with).
package unnamed;

public class BrushValue implements BrushKind {
}
