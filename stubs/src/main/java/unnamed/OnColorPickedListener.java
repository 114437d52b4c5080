// Stand-in for the shared library's color picker listener.
package unnamed;

public interface OnColorPickedListener {
    void onColorPicked(int index, int color);
}
