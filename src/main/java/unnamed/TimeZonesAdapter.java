/*
 * Lists MyTimeZone entries for SelectTimeZoneActivity in a RecyclerView adapter.
 * onCreateViewHolder inflates the row layout and checks that both text views exist before building
 * the binding and the holder. onBindViewHolder fills them with the zone name and title, in a text
 * color read once at construction, and attaches a click listener built from the adapter and the
 * zone. timeZones is not final, so the list can be replaced.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.SelectTimeZoneActivity;
import org.fossify.calendar.models.MyTimeZone;

public final class TimeZonesAdapter extends ViewHolderAdapter {

    public final SelectTimeZoneActivity activity;
    public ArrayList timeZones;
    public final TimeZoneClickListener listener;
    public final int textColor;

    public TimeZonesAdapter(SelectTimeZoneActivity selectTimeZoneActivity, ArrayList arrayList, TimeZoneClickListener timeZoneClickListener) {
        super();
        this.activity = selectTimeZoneActivity;
        this.timeZones = arrayList;
        this.listener = timeZoneClickListener;
        // Read once here and used for both text views of every row.
        this.textColor = ColorUtils.getTextColor(selectTimeZoneActivity);
    }

    @Override
    public final int getItemCount() {
        return this.timeZones.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        TimeZoneViewHolder timeZoneViewHolder = (TimeZoneViewHolder) viewHolder;
        Object obj = this.timeZones.get(i);
        MyTimeZone myTimeZone = (MyTimeZone) obj;
        ItemSelectTimeZoneBinding itemTimeZoneBinding = timeZoneViewHolder.binding;
        // The color and the listener's adapter come from the holder's adapter field, not from
        // this.
        TimeZonesAdapter timeZonesAdapter = timeZoneViewHolder.adapter;
        TextView textView = itemTimeZoneBinding.itemTimeZoneShift;
        // The zone name goes into the shift view and the title into the title view.
        textView.setText(myTimeZone.getZoneName());
        TextView textView2 = itemTimeZoneBinding.itemTimeZoneTitle;
        textView2.setText(myTimeZone.getTitle());
        int i2 = timeZonesAdapter.textColor;
        textView.setTextColor(i2);
        textView2.setTextColor(i2);
        itemTimeZoneBinding.itemTimeZoneHolder.setOnClickListener(new ResourceLambda(timeZonesAdapter, myTimeZone, (byte) 11));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.item_select_time_zone, viewGroup, false);
        RelativeLayout relativeLayout = (RelativeLayout) inflate;
        // i2 holds the id of the view being looked up, so the error names the first one missing,
        // shift before title.
        int i2 = R.id.item_time_zone_shift;
        TextView textView = (TextView) ViewFinder.findView(inflate, R.id.item_time_zone_shift);
        if (textView != null) {
            i2 = R.id.item_time_zone_title;
            TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.item_time_zone_title);
            if (textView2 != null) {
                ItemSelectTimeZoneBinding itemTimeZoneBinding = new ItemSelectTimeZoneBinding(relativeLayout, relativeLayout, textView, textView2);
                return new TimeZoneViewHolder(this, itemTimeZoneBinding);
            }
        }
        // Reached only when either view is absent; the message adds that view's resource name.
        CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
    }
}
