// Stand-in for Compose UI's SemanticsPropertyReceiver (a SemanticsConfiguration): the properties set on a node.
package unnamed;

import java.util.LinkedHashMap;

public class SemanticsReceiver {
    public final LinkedHashMap<AutofillKey, Object> values = new LinkedHashMap<>();
    public boolean isMergingSemanticsOfDescendants;
    public boolean isClearingSemantics;

    /** A new configuration with the same properties and flags. */
    public SemanticsReceiver copy() {
        SemanticsReceiver copy = new SemanticsReceiver();
        copy.values.putAll(values);
        copy.isMergingSemanticsOfDescendants = isMergingSemanticsOfDescendants;
        copy.isClearingSemantics = isClearingSemantics;
        return copy;
    }

    /** Merges a child's properties into these, each through its key's merge policy. */
    public void mergeChild(SemanticsReceiver child) {
        for (java.util.Map.Entry<AutofillKey, Object> entry : child.values.entrySet()) {
            AutofillKey key = entry.getKey();
            values.put(key, key.merge(values.get(key), entry.getValue()));
        }
    }

    public void set(AutofillKey key, Object value) {
        values.put(key, value);
    }

    public Object get(AutofillKey key) {
        return values.get(key);
    }
}
