// Stand-in for a renamed Compose UI internal (the accessibility delegate's semantics-change check).
package unnamed;

/** Checks a Compose host's semantics for changes after layout. */
public class MeasureHost {
    public final ComposeHostView view;
    public boolean semanticsCheckPending;
    public int checkCount;

    public MeasureHost(ComposeHostView view) {
        this.view = view;
    }

    /** Counts the checks; this stand-in keeps no accessibility nodes to compare. */
    public void checkForSemanticsChanges() {
        checkCount++;
    }
}
