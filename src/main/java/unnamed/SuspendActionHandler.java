/*
 * Node behaviour with one suspending call that brings a child into view.
 */
package unnamed;

public interface SuspendActionHandler extends NodeBehavior {
    Object bringChildIntoView(Coordinator key, BoundsProvider settings2, kotlin.coroutines.Continuation continuation);

}
