/*
 * Base RecyclerView adapter in which every position has view type 0. Binding reads the item stored
 * on a ContentViewHolder and hands its fields to the item view, which must be a BindableView.
 * Subclasses supply the item count and create the holders.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's RecyclerView adapters' base; RecyclerView.Adapter keeps the observers that
 * notifyDataSetChanged tells.
 */
public abstract class ViewHolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every position returns the same type, so RecyclerView uses a single pool of holders.
     */
    public int getItemViewType(int i) {
        return 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // A holder that is not a ContentViewHolder, or whose itemView is not a BindableView,
        // throws ClassCastException; position i is never read, so the holder's item must be set
        // before binding.
        ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
        View itemView = contentViewHolder.itemView;
        BindableView bindableView = (BindableView) itemView;
        ContentItem item = contentViewHolder.item;
        bindableView.bind(item.title, item.content, null, item.detail, item.payload);
    }

    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }

    public abstract int getItemCount();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i);
}
