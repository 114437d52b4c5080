// Stand-in for a Compose scope key that observers are recorded under.
package unnamed;

import java.util.Collections;
import java.util.List;

public class ScopeMatcher {
    public List pending = Collections.emptyList();
    /** As a movable content's state reference: its content, composition locals and parameter. */
    public Object parent;
    public Object state;
    public Object value;
    /** As a movable content's target: the composition that now owns the moved groups. */
    public Object reference;

}
