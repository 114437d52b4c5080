// Stand-in for a renamed Compose UI internal (the owner of a scale state).
package unnamed;

public interface ScaleOwner {
}
