// Stand-in for Compose runtime's mutableStateOf.
package unnamed;

public final class StateFactory {
    public static MutableValueState create(Object value) {
        return new MutableValueState(value);
    }
}
