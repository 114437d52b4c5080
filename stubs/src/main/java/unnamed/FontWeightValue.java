// Stand-in for Compose text's FontWeight (1..1000); DEFAULT is Normal (400).
package unnamed;

public final class FontWeightValue {
    public static final FontWeightValue DEFAULT = new FontWeightValue(400);

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
