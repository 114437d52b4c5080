// Stand-in for Compose text's boxed FontStyle and FontSynthesis values (an int each).
package unnamed;

public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }
}
