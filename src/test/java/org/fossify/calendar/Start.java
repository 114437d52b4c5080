package org.fossify.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.io.FileOutputStream;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: README's start command. Stores the one-hour events of -Devents
 * ("Title@2026-12-18T10:00,..."), launches the activity named by -Dactivity (MainActivity by
 * default) with an intent holding the -Dextras "key=value,key=value" and -Daction, under
 * Robolectric, runs the ";"-separated -Dsteps on it, then writes target/screenshot.png of the
 * topmost window and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        for (String event : System.getProperty("events", "").split(",")) {
            if (event.contains("@")) {
                MainActivityTest.storeEvent(event.substring(0, event.indexOf('@')), new DateTime(event.substring(event.indexOf('@') + 1)));
            }
        }
        Class<? extends Activity> type = Class.forName(System.getProperty("activity",
                "org.fossify.calendar.activities.MainActivity")).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (System.getProperty("action") != null) intent.setAction(System.getProperty("action"));
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.isBlank()) runStep(activity, step.trim());
        }
        View root = topWindow();
        // A dialog or popup keeps its own size; the activity fills the screen.
        int mode = root == activity.getWindow().getDecorView() ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, mode), View.MeasureSpec.makeMeasureSpec(1920, mode));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        printTexts(root);
    }

    /** Lets the main looper and the background loads finish. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The root view of the topmost window: an open dialog or popup, else the activity's. */
    static View topWindow() {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        return WindowManagerGlobal.getInstance().getRootView(names[names.length - 1]);
    }

    /** Runs one step of -Dsteps: menu:, click:, longclick:, type:, swipe:, back. */
    static void runStep(Activity activity, String step) throws InterruptedException {
        System.out.println("Step: " + step);
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        View root = topWindow();
        if (step.startsWith("menu:")) {
            Toolbar toolbar = findView(activity.getWindow().getDecorView(), Toolbar.class);
            toolbar.getMenu().performIdentifierAction(id(activity, arg), 0);
        } else if (step.startsWith("click:") || step.startsWith("longclick:")) {
            View view = find(root, activity, arg);
            if (view == null) throw new IllegalArgumentException("Nothing shown as " + arg);
            View target = view;
            while (!target.isClickable() && !target.isLongClickable() && target.getParent() instanceof View
                    && !(target.getParent() instanceof AdapterView)) {
                target = (View) target.getParent();
            }
            if (target.getParent() instanceof AdapterView && !target.isClickable()) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                if (step.startsWith("click:")) list.performItemClick(target, position, list.getItemIdAtPosition(position));
                else target.performLongClick();
            } else if (step.startsWith("click:")) {
                target.performClick();
            } else {
                target.performLongClick();
            }
        } else if (step.startsWith("type:")) {
            TextView field = (TextView) root.findViewById(id(activity, arg.substring(0, arg.indexOf('='))));
            field.setText(arg.substring(arg.indexOf('=') + 1));
        } else if (step.startsWith("swipe:")) {
            ViewPager pager = findView(activity.getWindow().getDecorView(), ViewPager.class);
            pager.setCurrentItem(pager.getCurrentItem() + (arg.equals("left") ? 1 : -1));
        } else if (step.equals("back")) {
            if (root == activity.getWindow().getDecorView()) {
                activity.onBackPressed();
            } else {
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
        } else {
            throw new IllegalArgumentException("Unknown step " + step);
        }
        settle();
    }

    static int id(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return id != 0 ? id : activity.getResources().getIdentifier(name, "id", "android");
    }

    /** The shown view with that id name, else the shown text view with that text. */
    static View find(View root, Activity activity, String idOrText) {
        int id = id(activity, idOrText);
        View byId = id == 0 ? null : root.findViewById(id);
        if (byId != null && byId.isShown()) return byId;
        if (root.isShown() && root instanceof TextView && idOrText.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), activity, idOrText);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view of that type. */
    static <T extends View> T findView(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findView(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void printTexts(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || at[0] >= 1080 || at[0] + view.getWidth() <= 0 || at[1] >= 1920 || at[1] + view.getHeight() <= 0) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
