package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.fossify.calendar.activities.EventActivity;

/**
 * Click listeners, picked by kind. 2: the event list's "add some events" link opens a new event in
 * the event editor.
 */
public final class TimePickerListener implements View.OnClickListener {
    public final Object owner;
    public final Object view;
    public final byte kind;

    public TimePickerListener(Object owner, Object view, byte kind) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        switch (this.kind) {
            case 2: {
                Context context = ((View) this.view).getContext();
                context.startActivity(new Intent(context, EventActivity.class));
                return;
            }
            default:
                throw new IllegalStateException("No action of kind " + this.kind);
        }
    }
}
