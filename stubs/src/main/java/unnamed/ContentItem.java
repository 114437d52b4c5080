// Stand-in for a renamed library internal: the parts of one row's item.
package unnamed;

public class ContentItem {
    public Object title;
    public Object content;
    public Object detail;
    public Object payload;
}
