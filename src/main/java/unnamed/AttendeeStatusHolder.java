package unnamed;

import android.widget.ImageView;

/** The status icon of an attendee's row in the event editor. */
public final class AttendeeStatusHolder {
    public final ImageView statusImage;

    public AttendeeStatusHolder(ImageView statusImage) {
        this.statusImage = statusImage;
    }
}
