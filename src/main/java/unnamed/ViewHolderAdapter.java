package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewHolderAdapter {
    public final DataObservable observable = new DataObservable();

    /**
     * Every position uses view type 0 unless a subclass overrides this.
     */
    public int getItemViewType(int i) {
        return 0;
    }

    public final void notifyDataSetChanged() {
        this.observable.notifyChanged();
    }

    /**
     * The default bind requires a ContentViewHolder whose itemView is a BindableView. The third
     * bind argument is always null.
     */
    public void onBindViewHolder(ItemViewHolder viewHolder, int i) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
        View itemView = contentViewHolder.itemView;
        BindableView bindableView = (BindableView) itemView;
        ContentItem item = contentViewHolder.item;
        bindableView.bind(item.title, item.content, null, item.detail, item.payload);
    }

    public void onViewRecycled(ItemViewHolder viewHolder) {
    }

    public abstract int getItemCount();

    public abstract ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i);
}
