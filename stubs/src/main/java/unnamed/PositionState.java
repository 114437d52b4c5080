// Stand-in for the Compose text layout's shared write position (an int box) of the character-box fill.
package unnamed;

public final class PositionState implements java.io.Serializable {
    public int value;
}
