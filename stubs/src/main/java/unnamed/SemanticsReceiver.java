// Stand-in for Compose UI's SemanticsPropertyReceiver (a SemanticsConfiguration): the properties set on a node.
package unnamed;

import java.util.LinkedHashMap;

public class SemanticsReceiver {
    public final LinkedHashMap<AutofillKey, Object> values = new LinkedHashMap<>();

    public void set(AutofillKey key, Object value) {
        values.put(key, value);
    }

    public Object get(AutofillKey key) {
        return values.get(key);
    }
}
