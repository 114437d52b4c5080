// Stand-in for the renamed ends of a Compose range (lower and upper bound).
package unnamed;

public enum Bound {
    LOWER,
    UPPER
}
