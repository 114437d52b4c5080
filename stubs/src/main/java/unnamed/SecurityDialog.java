// Stand-in for the shared library's security (app lock) dialog: the members its callers use, and its pattern, PIN and fingerprint tabs.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.PagerAdapter;

import com.andrognito.patternlockview.PatternLockView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import org.fossify.commons.views.MyScrollView;

import java.security.MessageDigest;

public final class SecurityDialog {
    public final TabsPager viewPager;

    public SecurityDialog(TabsPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The lock's tabs: a pattern, a PIN and a fingerprint (MultiLambda 5 turns the pager to the
     * chosen tab, the PIN's first). OK on the PIN tab, or a finished pattern, hands the entry's
     * hash to callback, and the dialog closes when callback returns true (a wrong entry is cleared).
     */
    public SecurityDialog(Activity activity, ResultFunction callback) {
        View view = activity.getLayoutInflater().inflate(org.fossify.calendar.R.layout.dialog_security, null);
        this.viewPager = view.findViewById(org.fossify.calendar.R.id.dialog_tab_view_pager);
        View[] pages = {view.findViewById(org.fossify.calendar.R.id.pattern_lock_view), view.findViewById(org.fossify.calendar.R.id.pin_lock_field), view.findViewById(org.fossify.calendar.R.id.fingerprint_tab)};
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View page, Object object) {
                return page == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(1);
        TabLayout tabs = view.findViewById(org.fossify.calendar.R.id.dialog_tab_layout);
        ViewGroup items = view.findViewById(org.fossify.calendar.R.id.dialog_tab_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            TabItem item = (TabItem) items.getChildAt(i);
            tabs.addTab(tabs.newTab().setText(item.text).setTag(item), i == 1);
        }
        viewPager.addOnPageChangeListener(new TabLayoutPageListener(tabs));
        SecurityTabsBinding binding = new SecurityTabsBinding((MyScrollView) view);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                new MultiLambda(SecurityDialog.this, binding, (byte) 5).invoke(tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(org.fossify.calendar.R.string.enter_pin)
                .setView(view)
                .setPositiveButton(org.fossify.calendar.R.string.ok, null)
                .setCancelable(false)
                .show();
        ResultFunction submit = entry -> {
            boolean right = Boolean.TRUE.equals(callback.invoke(hash((String) entry)));
            if (right) {
                dialog.dismiss();
            }
            return right;
        };
        ((PatternLockView) pages[0]).listener = submit;
        EditText field = (EditText) pages[1];
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String pin = field.getText().toString();
            if (!pin.isEmpty() && !Boolean.TRUE.equals(submit.invoke(pin))) {
                field.setText("");
            }
        });
    }

    /** The PIN's SHA-1 in hex, as the lock stores it. */
    public static String hash(String pin) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(pin.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tabs follow the pager's page; the fingerprint tab asks again when it is turned to. */
    public void updateTabs() {
        viewPager.requestLayout();
        if (viewPager.getCurrentItem() == 2) {
            new TaggedRunnable(viewPager.findViewById(org.fossify.calendar.R.id.fingerprint_tab), (byte) 17).run();
        }
    }
}
