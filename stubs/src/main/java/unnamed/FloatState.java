// Stand-in for a renamed Compose runtime internal (a state holding a float).
package unnamed;

public interface FloatState {
    Object getValue();
}
