// Stand-in for the shared library's purchase thank-you settings row: a plain row with its text.
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.fossify.calendar.R;

public class PurchaseThankYouItem extends FrameLayout {
    public PurchaseThankYouItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context);
        text.setText(R.string.purchase_thank_you);
        addView(text);
    }
}
