// Stand-in for kotlinx.coroutines' CancellableContinuation held by a suspended shared-flow collector.
package unnamed;

public interface mt {
}
