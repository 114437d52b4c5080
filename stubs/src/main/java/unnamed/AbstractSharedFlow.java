// Stand-in for kotlinx.coroutines' AbstractSharedFlow: a flow whose collectors hold slots.
package unnamed;

public abstract class AbstractSharedFlow {
}
