// Stand-in for the pattern lock library's dot state: the dot's drawn size.
package unnamed;

public class PatternDot {
    public float size;
}
