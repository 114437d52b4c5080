/*
 * One click listener class serves several rows, with kind choosing the action and owner and item
 * cast to that kind's types.
 */
package unnamed;

import android.view.View;

import org.fossify.calendar.models.MyTimeZone;

/** Row clicks, picked by kind. 11: a time zone's row hands the zone to TimeZonesAdapter's listener. */
public final class ResourceLambda implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final byte kind;

    public ResourceLambda(Object owner, Object item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11:
                ((TimeZonesAdapter) owner).listener.onTimeZoneClicked((MyTimeZone) item);
                return;
            default:
                // Any other kind throws, so a wrong kind shows up only on the first click, not on
                // construction.
                throw new IllegalStateException("No click of kind " + kind);
        }
    }
}
