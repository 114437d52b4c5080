// Stand-in for a renamed Compose Material type: a component's elevation.
package unnamed;

public interface Elevation {
}
