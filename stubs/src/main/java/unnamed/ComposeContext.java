// Stand-in for Compose's composition context that can describe the current group path.
package unnamed;

import java.util.List;

public interface ComposeContext {
    List collectPath(Integer key);
}
