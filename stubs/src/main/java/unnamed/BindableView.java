// Stand-in for a renamed library internal: a row view that shows the parts of one item.
package unnamed;

public interface BindableView {
    void bind(Object title, Object content, Object extra, Object detail, Object payload);
}
