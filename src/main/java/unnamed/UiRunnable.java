package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import kotlin.Unit;

import org.fossify.calendar.models.DayMonthly;

/**
 * On the main thread, for a month-and-day page: kind 0 shows a month grid, where tapping a day
 * lists that day's events; kind 1 shows the listed rows (an event opens on a tap), or the placeholder when there are none.
 */
public final class UiRunnable implements Runnable {
    public final MonthDayFragment fragment;
    public final ArrayList items;
    public final byte kind;

    public UiRunnable(MonthDayFragment fragment, ArrayList items, byte kind) {
        this.fragment = fragment;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FragmentMonthDayBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        if (kind == 0) {
            binding.monthViewWrapper.updateDays(items, true, day -> {
                fragment.searchQuery = ((DayMonthly) day).code;
                new TaggedRunnable(fragment, (byte) 24).run();
                return Unit.INSTANCE;
            });
            return;
        }
        binding.placeholderView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        if (binding.recyclerView.getLayoutManager() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        }
        binding.recyclerView.setAdapter(new EventListHolder(fragment.requireActivity(), items, true, fragment, binding.recyclerView,
                event -> {
                    ConfigProvider.openEvent(fragment.requireContext(), (org.fossify.calendar.models.ListEvent) event);
                    return Unit.INSTANCE;
                }));
    }
}
