// Stand-in for the Compose element filter and equivalence that a key selector drives.
package unnamed;

public interface ElementFilter {
    void filter(ElementSet elements);

    boolean areEquivalent(Object x, Object y);
}
