// Stand-in for the renamed Compose/coroutine source a measure policy is built from.
package unnamed;

public interface PolicySource {
}
