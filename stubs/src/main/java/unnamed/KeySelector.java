// Stand-in for the key selector of Compose's keyed element filter.
package unnamed;

public interface KeySelector {
    Object keyOf(Object element);
}
