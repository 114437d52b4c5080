// Stand-in for a renamed Compose UI internal (the accessibility delegate's semantics-change check).
package unnamed;

/** Checks a Compose host's semantics for changes after layout. */
public class MeasureHost {
    public final AutofillId2 view;
    public boolean semanticsCheckPending;
    public int checkCount;

    public MeasureHost(AutofillId2 view) {
        this.view = view;
    }

    /** Counts the checks; this stand-in keeps no accessibility nodes to compare. */
    public void checkForSemanticsChanges() {
        checkCount++;
    }
}
