// Stand-in for AppCompat's checked item adapter of an alert dialog list.
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * A null items array gives an empty list in this stub, unlike AppCompat's checked item adapter,
 * whose ArrayAdapter constructor throws on null.
 */
public final class ChoiceListAdapter extends ArrayAdapter<CharSequence> {
    public ChoiceListAdapter(Context context, int resource, int textViewResourceId, CharSequence[] items) {
        super(context, resource, textViewResourceId, items != null ? items : new CharSequence[0]);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
