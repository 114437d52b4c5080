// Stand-in for a renamed Compose UI internal (AndroidComposeView: hover, layout and semantics).
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;

/** The Compose host view: its pending hover exit, its out-of-frame tasks and its semantics tree. */
public class ComposeHostView extends android.widget.FrameLayout {
    public kotlin.coroutines.CoroutineContext coroutineContext;

    /** The host is a plain FrameLayout: the composables' stand-ins add their views to it. */
    public ComposeHostView(android.content.Context context, kotlin.coroutines.CoroutineContext coroutineContext) {
        super(context);
        this.coroutineContext = coroutineContext;
    }

    public boolean hoverExitPending;
    public MotionEvent lastHoverEvent;
    public final ArrayList<Runnable> outOfFrameTasks = new ArrayList<>();
    public final SemanticsOwner semanticsOwner = new SemanticsOwner();
    public MotionEvent lastSentHoverExit;

    /** Hands the hover exit on; this stand-in hosts no pointer targets, so it only records it. */
    public void sendHoverExit(MotionEvent event) {
        lastSentHoverExit = event;
    }

    /** This stand-in holds no layout nodes, so there is nothing to measure or place. */
    public void measureAndLayout(boolean sendPointerUpdate) {
    }

    /** Runs the tasks queued to run outside a frame, in order, and forgets them. */
    public void drainOutOfFrame() {
        ArrayList<Runnable> tasks = new ArrayList<>(outOfFrameTasks);
        outOfFrameTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /** The root node: a vertical LinearLayout in this view (made when first asked for) that the composables' views go in. */
    private LayoutTreeNode root;

    public LayoutTreeNode getRoot() {
        if (root == null) {
            android.widget.LinearLayout layout = new android.widget.LinearLayout(getContext());
            layout.setOrientation(android.widget.LinearLayout.VERTICAL);
            addView(layout);
            root = new LayoutTreeNode(layout);
        }
        return root;
    }

    public android.view.View getView() {
        return this;
    }

    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public void setCoroutineContext(kotlin.coroutines.CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }
}
