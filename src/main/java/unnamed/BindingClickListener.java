package unnamed;

import android.view.View;

/**
 * A click on a row of the event editor that acts on its binding; kind 6: the all-day row toggles
 * its box.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final EventActivityBinding binding;
    public final byte kind;

    public BindingClickListener(EventActivityBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                binding.eventAllDay.toggle();
        }
    }
}
