/*
 * Binds the three children of a top header view: left arrow, right arrow and value text. bind
 * looks them up in that order and returns a binding rooted at the parent itself. If any view is
 * missing, it reports the resource name of the first missing id through fail.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.fossify.calendar.R;
import org.fossify.commons.views.MyTextView;

public final class TopHeaderBinding implements RootedBinding {

    public final View rootView;
    public final ImageView topLeftArrow;
    public final ImageView topRightArrow;
    public final MyTextView topValue;

    public TopHeaderBinding(View view, ImageView imageView, ImageView imageView2, MyTextView myTextView) {
        this.rootView = view;
        this.topLeftArrow = imageView;
        this.topRightArrow = imageView2;
        this.topValue = myTextView;
    }

    public static TopHeaderBinding bind(ViewGroup parent) {
        // i always holds the id currently being looked up, so the error names exactly the view
        // that failed.
        int i = R.id.top_left_arrow;
        ImageView imageView = (ImageView) ViewFinder.findView(parent, R.id.top_left_arrow);
        if (imageView != null) {
            i = R.id.top_right_arrow;
            ImageView imageView2 = (ImageView) ViewFinder.findView(parent, R.id.top_right_arrow);
            if (imageView2 != null) {
                i = R.id.top_value;
                MyTextView myTextView = (MyTextView) ViewFinder.findView(parent, R.id.top_value);
                if (myTextView != null) {
                    return new TopHeaderBinding(parent, imageView, imageView2, myTextView);
                }
            }
        }
        CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(parent.getResources().getResourceName(i)));
        // Only reached if fail returns without throwing.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
