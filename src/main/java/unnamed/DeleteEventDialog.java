package unnamed;

import android.app.Activity;
import android.view.View;

import org.fossify.calendar.R;

import kotlin.jvm.functions.Function1;

/**
 * Asks before deleting events (dialog_delete_event); for a repeating one it offers this occurrence
 * (0), this and the future ones (1) or all (2). Yes hands the choice, an Integer, to callback; a
 * single event gives 2.
 */
public final class DeleteEventDialog {
    public final Activity activity;

    public DeleteEventDialog(Activity activity, boolean repeating, Function1 callback) {
        this.activity = activity;
        DialogDeleteEventBinding binding = (DialogDeleteEventBinding) new DialogBindingFactory(activity, (byte) 3).invoke();
        binding.deleteEventRepeatDescription.setVisibility(repeating ? View.VISIBLE : View.GONE);
        binding.deleteEventRadioView.setVisibility(repeating ? View.VISIBLE : View.GONE);
        binding.deleteEventRadioView.check(R.id.delete_event_one_only);
        DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    int checked = binding.deleteEventRadioView.getCheckedRadioButtonId();
                    int choice = !repeating || checked == R.id.delete_event_all ? 2 : checked == R.id.delete_event_future ? 1 : 0;
                    callback.invoke(choice);
                })
                .setNegativeButton(R.string.no, null);
        ActivityHelpersKt.showDialog(activity, binding.root, builder, 0, null, false, null, 60);
    }
}
