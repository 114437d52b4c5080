// Stand-in for a renamed library internal: a source whose messages go to its current target.
package unnamed;

public class DispatchSource {
    public Object target;
}
