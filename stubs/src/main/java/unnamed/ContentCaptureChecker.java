// Stand-in for a renamed Compose UI internal (the content capture manager's change checker).
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Diffs a Compose host's semantics nodes between checks and queues appear/disappear events. */
public class ContentCaptureChecker {
    public final ComposeHostView view;
    public boolean enabled;
    public AutofillCallbackRegistry previousIds = new AutofillCallbackRegistry();
    public final ArrayList<CaptureEvent> pendingEvents = new ArrayList<>();
    public final ArrayList<CaptureEvent> sentEvents = new ArrayList<>();
    public long currentTimestamp;
    public final ConcurrentLinkedQueue<Object> eventSignal = new ConcurrentLinkedQueue<>();
    public Object rootSnapshot;
    public Set<Integer> snapshot = new HashSet<>();
    public boolean checkPending;

    public ContentCaptureChecker(ComposeHostView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The ids of the nodes now in the host's semantics tree. */
    public Set<Integer> getCurrentNodes() {
        HashSet<Integer> ids = new HashSet<>();
        collect(view.getSemanticsOwner().getRootNode(), ids);
        return ids;
    }

    private static void collect(SemanticsNode node, Set<Integer> ids) {
        ids.add(node.id);
        for (SemanticsNode child : node.children) {
            collect(child, ids);
        }
    }

    /** Queues an appear event for every node that the last snapshot did not hold. */
    public void sendAppearEvents(SemanticsNode node, Object previous) {
        if (!snapshot.contains(node.id)) {
            pendingEvents.add(new CaptureEvent(node.id, currentTimestamp, CaptureEventType.VIEW_APPEAR, node));
        }
        for (SemanticsNode child : node.children) {
            sendAppearEvents(child, previous);
        }
    }

    public void storeSnapshot(Set<Integer> ids) {
        snapshot = new HashSet<>(ids);
        rootSnapshot = view.getSemanticsOwner().getRootNode();
    }

    /** Hands the queued events on, in order. */
    public void flushEvents() {
        sentEvents.addAll(pendingEvents);
        pendingEvents.clear();
    }
}
