// Stand-in for Compose UI's AndroidAutofill (the host view and its autofill manager).
package unnamed;

public class AutofillEntry {
    public final ComposeHostView view;
    public final AutofillManagerRef managerRef;
    /** Told when a node's enabled state changes. */
    public Listener listener;

    public interface Listener {
        void onEnabled(int virtualId);

        void onDisabled(int virtualId);
    }

    public AutofillEntry(ComposeHostView view, AutofillManagerRef managerRef) {
        this.view = view;
        this.managerRef = managerRef;
    }
}
