/*
 * Holds two values as a final pair. toString shows them as "(first, second)": 1 and "red" give
 * "(1, red)".
 */
package unnamed;

/**
 * Two values kept together.
 */
public final class NamedColor {
    public final Object first;
    public final Object second;

    public NamedColor(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
