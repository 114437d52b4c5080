/*
 * Plain holder of a view holder and the four integer edges of its rectangle.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;


public final class RectBounds {
    public ViewHolder layoutState;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
