/*
 * Keeps a quick filter row's bound views and the adapter that created it, using the binding's root
 * as the holder's item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One calendar of the quick filter bar.
 */
public final class CalendarViewHolder extends RecyclerView.ViewHolder {
    public final CalendarFilterAdapter adapter;
    public final ItemBinding binding;

    public CalendarViewHolder(CalendarFilterAdapter adapter, ItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
