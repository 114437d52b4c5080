// Stand-in for the shared library's dialog view pager.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class TabsPager extends ViewPager {
    public TabsPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
