// Stand-in for the renamed Compose paint a ColorSource builds.
package unnamed;

public interface PaintSource {
}
