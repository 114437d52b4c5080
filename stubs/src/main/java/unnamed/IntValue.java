// Stand-in for a Compose int value class (a text style enum value).
package unnamed;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
