// Stand-in for a renamed Compose internal: a handle on the object a VisibilityAnimator controls.
package unnamed;

public class ControlHandle {
    public Object target;
}
