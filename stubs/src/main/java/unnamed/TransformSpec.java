// Stand-in for the renamed Compose transform a ColorSource takes.
package unnamed;

public class TransformSpec {
}
