// Stand-in for the property references of Compose UI's delegated semantics properties ($$delegatedProperties);
// entry 24 is toggleableState, the one the first commit reads.
package unnamed;

public final class SemanticsProps {
    private SemanticsProps() {
    }

    public static final PropertyRef[] PROPERTIES = new PropertyRef[25];

    static {
        for (int i = 0; i < PROPERTIES.length; i++) {
            PROPERTIES[i] = new PropertyRef(i == 24 ? "toggleableState" : "property" + i);
        }
    }
}
