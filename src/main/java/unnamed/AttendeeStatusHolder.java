package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The status icon and text of an attendee's row in the event editor. */
public final class AttendeeStatusHolder {
    public final ImageView statusImage;
    public final TextView statusText;

    public AttendeeStatusHolder(ImageView statusImage, TextView statusText) {
        this.statusImage = statusImage;
        this.statusText = statusText;
    }
}
