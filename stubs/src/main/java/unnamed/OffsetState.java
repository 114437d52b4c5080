// Stand-in for the Compose text layout's shared vertical offset (a float box) of the character-box fill.
package unnamed;

public final class OffsetState implements java.io.Serializable {
    public float value;
}
