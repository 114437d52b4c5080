// Stand-in for a renamed Compose UI internal (the scale state of a transformable).
package unnamed;

public interface ScaleState extends FloatState {
}
