/*
 * Keeps one time-zone row's binding and its adapter, and hands the binding's root to RecyclerView
 * as the holder's item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** One row of TimeZonesAdapter. */
public final class TimeZoneViewHolder extends RecyclerView.ViewHolder {
    public final TimeZonesAdapter adapter;
    public final ItemSelectTimeZoneBinding binding;

    public TimeZoneViewHolder(TimeZonesAdapter adapter, ItemSelectTimeZoneBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
