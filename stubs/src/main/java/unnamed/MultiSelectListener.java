// Stand-in for the shared library's selectable list adapter's item callback: gets the item to open.
package unnamed;

public interface MultiSelectListener extends kotlin.jvm.functions.Function1<Object, Object> {
}
