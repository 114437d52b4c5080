// Stand-in for Compose UI's setContent on Android: a composer whose composables add plain views to a parent.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingElement;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

/**
 * Runs composable content with the activity as the composition's context and the app's primary
 * colour as the colour scheme; the texts it shows are added to parent in call order.
 */
public class ViewComposer extends Composer {
    public final ViewGroup parent;

    public ViewComposer(Activity activity, ViewGroup parent) {
        this.parent = parent;
        providedLocals.put(AndroidCompositionLocals.localContext, activity);
        providedLocals.put(ay.a, new yx(sb0.d(ColorUtils.getPrimaryColor(activity) & 0xFFFFFFFFL)));
        providedLocals.put(CompositionLocals.DENSITY, new DensityImpl(activity.getResources().getDisplayMetrics().density,
                activity.getResources().getConfiguration().fontScale));
    }

    /** One content composed here: its remembered values, the views it added and the states it read. */
    private static final class Run {
        final Function2 content;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<View> views = new ArrayList<>();
        final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
        boolean dirty;
        boolean running;

        Run(Function2 content) {
            this.content = content;
        }
    }

    /** The composers whose content can run again, and the one composing now (null when none). */
    private static final Set<ViewComposer> live = Collections.newSetFromMap(new WeakHashMap<>());
    private static ViewComposer composing;
    private final ArrayList<Run> runs = new ArrayList<>();
    private Run current;
    private int insertAt;

    /**
     * Runs content (a composable lambda taking the composer and its change flags) over this composer,
     * adding its views after those already in parent. When a state it read changes, it runs again in
     * their place.
     */
    public void compose(Function2 content) {
        Run run = new Run(content);
        runs.add(run);
        live.add(this);
        // live holds composers weakly: the parent keeps its composer as long as it is shown
        parent.setTag(org.fossify.calendar.R.id.view_composer, this);
        run(run);
    }

    /** Runs run's content again, its views replaced by the new ones, until no state it read changes. */
    private void run(Run run) {
        do {
            run.dirty = false;
            int index = run.views.isEmpty() ? parent.getChildCount() : parent.indexOfChild(run.views.get(0));
            for (View view : run.views) {
                parent.removeView(view);
            }
            run.views.clear();
            run.reads.clear();
            ViewComposer outer = composing;
            Run outerRun = current;
            int outerIndex = insertAt;
            ArrayList<Object> outerSlots = new ArrayList<>(slots);
            composing = this;
            current = run;
            insertAt = index < 0 ? parent.getChildCount() : index;
            slots.clear();
            slots.addAll(run.slots);
            run.running = true;
            try {
                groups.clear();
                startComposition();
                run.content.invoke(this, 0);
            } finally {
                run.running = false;
                run.slots.clear();
                run.slots.addAll(slots);
                slots.clear();
                slots.addAll(outerSlots);
                composing = outer;
                current = outerRun;
                insertAt = outerIndex;
            }
        } while (run.dirty);
    }

    /** A group's own remembered values, kept in the slot where the group starts in the enclosing level. */
    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }
    }

    /** The groups entered: each the group, the enclosing level's slots and its slot index. */
    private final ArrayDeque<Object[]> groups = new ArrayDeque<>();

    /**
     * Enters a group: the remembers inside it read the group's own slots, so a branch that remembers
     * more or less in one run than the last shifts no slot after the group.
     */
    @Override
    public void startReplaceableGroup(int key) {
        super.startReplaceableGroup(key);
        Object slot = rememberedValue();
        Group group;
        if (slot instanceof Group && ((Group) slot).key == key) {
            group = (Group) slot;
        } else {
            group = new Group(key);
            updateRememberedValue(group);
        }
        groups.push(new Object[]{group, new ArrayList<>(slots), slotIndex});
        slots.clear();
        slots.addAll(group.slots);
        slotIndex = 0;
    }

    @Override
    public void endGroup(boolean isNode) {
        super.endGroup(isNode);
        if (groups.isEmpty()) {
            return;
        }
        Object[] level = groups.pop();
        ((Group) level[0]).slots.clear();
        ((Group) level[0]).slots.addAll(slots);
        slots.clear();
        slots.addAll((ArrayList<Object>) level[1]);
        slotIndex = (Integer) level[2];
    }

    /** Notes that the content composing now read state. */
    public static void read(Object state) {
        if (composing != null && composing.current != null) {
            composing.current.reads.add(state);
        }
    }

    /** Runs again (on the main thread) each content that read state; one composing now runs again when it ends. */
    public static void written(Object state) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> written(state));
            return;
        }
        for (ViewComposer composer : new ArrayList<>(live)) {
            for (Run run : new ArrayList<>(composer.runs)) {
                if (!run.reads.contains(state)) {
                    continue;
                }
                if (run.dirty || run.running) {
                    run.dirty = true;
                } else {
                    composer.run(run);
                }
            }
        }
    }

    /** Adds view under the composer's parent (where composer shows views), sized and padded as modifier says. */
    public static void add(Composer composer, View view, Object modifier) {
        if (!(composer instanceof ViewComposer)) {
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        boolean fillWidth = false;
        for (Object m = modifier; m != null; ) {
            if (m instanceof PaddingElement) {
                PaddingElement p = (PaddingElement) m;
                view.setPadding(view.getPaddingLeft() + (int) (p.start * density), view.getPaddingTop() + (int) (p.top * density),
                        view.getPaddingRight() + (int) (p.end * density), view.getPaddingBottom() + (int) (p.bottom * density));
                m = p.inner;
            } else {
                fillWidth |= m instanceof FillElement && ((FillElement) m).fillWidth;
                m = null;
            }
        }
        ViewComposer viewComposer = (ViewComposer) composer;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (viewComposer.current == null) {
            viewComposer.parent.addView(view, params);
            return;
        }
        viewComposer.parent.addView(view, viewComposer.insertAt++, params);
        viewComposer.current.views.add(view);
    }

    /** The colour packed by sb0.d as an ARGB int; 0L (unspecified) gives null. */
    public static Integer argb(long color) {
        return color == 0L ? null : (int) (color >>> 32);
    }

    /** A font size packed by sb0.D, in sp. */
    public static void setTextSize(TextView view, long fontSize) {
        if (fontSize != 0L) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) fontSize));
        }
    }
}
