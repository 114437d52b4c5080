// Stand-in for core's font request callback holder: the callback told of the loaded typeface.
package unnamed;

public class FontRequestHolder {
    public Object callback;

    public FontRequestHolder(Object callback) {
        this.callback = callback;
    }
}
