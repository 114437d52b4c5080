// Stand-in for the Compose element set a filter removes from.
package unnamed;

public interface ElementSet extends Iterable<Object> {
    boolean remove(Object element);
}
