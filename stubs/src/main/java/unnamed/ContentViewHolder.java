// Stand-in for a renamed library internal: a RecyclerView row holder that keeps the item it shows.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ContentViewHolder extends RecyclerView.ViewHolder {
    public ContentItem item;

    public ContentViewHolder(View itemView) {
        super(itemView);
    }
}
