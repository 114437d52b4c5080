// Stand-in for the shared library's About screen.
package org.fossify.commons.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.calendar.R;

import java.util.ArrayList;

import unnamed.ContentTextComposable;
import unnamed.DispatchLambda;
import unnamed.FaqItem;
import unnamed.TaggedRunnable;
import unnamed.ViewComposer;

/**
 * The About screen: the app's name and version, the links to rate the app and to write to its
 * makers, and the FAQ the caller passes ("app_faq"), each item's title and text shown through
 * ContentTextComposable.
 */
public class AboutActivity extends AppCompatActivity {
    /** Read by its callbacks so the class is initialized first. */
    public static final int INIT_MARKER = 0;
    /** Taps on the version further apart than this start the count again. */
    private static final long CLICK_RESET_DELAY = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView faqLabel;
    private ScrollView scrollView;

    /** The user chose to read the FAQ before writing: it is scrolled into view. */
    public void onConfirm() {
        scrollView.requestChildFocus(faqLabel, faqLabel);
        scrollView.scrollTo(0, faqLabel.getTop());
    }

    /** The user skipped the FAQ: the e-mail app opens. */
    public void onCancel() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getIntent().getStringExtra("app_name") + " " + getIntent().getStringExtra("app_version_name"));
        startActivity(Intent.createChooser(intent, getString(R.string.send_email)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        MaterialToolbar toolbar = new MaterialToolbar(this);
        toolbar.setTitle(R.string.about);
        content.addView(toolbar);
        TextView name = new TextView(this);
        name.setText(intent.getStringExtra("app_name"));
        name.setTextSize(20f);
        content.addView(name);
        TextView version = new TextView(this);
        version.setText(getString(R.string.version_placeholder, intent.getStringExtra("app_version_name")));
        version.setOnClickListener(v -> onVersionClick());
        content.addView(version);

        ArrayList<FaqItem> faq = (ArrayList<FaqItem>) intent.getSerializableExtra("app_faq");
        boolean hasFaq = faq != null && !faq.isEmpty();
        String packageName = intent.getStringExtra("app_package_name");
        if (packageName != null) {
            addLink(content, R.string.rate_us, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
        Button email = new Button(this);
        email.setText(R.string.send_email);
        email.setOnClickListener(v -> {
            if (hasFaq && intent.getBooleanExtra("show_faq_before_mail", false)) {
                DispatchLambda choice = new DispatchLambda(this, (byte) 0);
                new AlertDialog.Builder(this).setMessage(R.string.before_asking_question_read_faq)
                        .setPositiveButton(R.string.read_faq, (d, w) -> choice.invoke(true))
                        .setNegativeButton(R.string.skip, (d, w) -> choice.invoke(false)).show();
            } else {
                onCancel();
            }
        });
        content.addView(email);

        faqLabel = new TextView(this);
        faqLabel.setText(R.string.frequently_asked_questions);
        content.addView(faqLabel);
        if (hasFaq) {
            ViewComposer composer = new ViewComposer(this, content);
            for (FaqItem item : faq) {
                composer.compose(new ContentTextComposable(item, (byte) 0));
                composer.compose(new ContentTextComposable(item, (byte) 1));
            }
        }
        scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }

    private void addLink(LinearLayout content, int label, Intent target) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> startActivity(target));
        content.addView(button);
    }

    /** Counts taps on the version; a pause resets the count (TaggedRunnable kind 0). */
    private void onVersionClick() {
        lastClickTime = SystemClock.uptimeMillis();
        clickCount++;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new TaggedRunnable(this, (byte) 0), CLICK_RESET_DELAY);
    }

    /** The last tap on the version and the taps counted; reset after a pause. */
    public long lastClickTime;
    public int clickCount;
}
