// Stand-in for the Compose text style value that ModelMapper's quad restorer reads through a saver.
package unnamed;

public final class OptionalValue {
    public final Object value;

    public OptionalValue(Object value) {
        this.value = value;
    }
}
