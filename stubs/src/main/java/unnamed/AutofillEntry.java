// Stand-in for Compose UI's AndroidAutofill (the host view and its autofill manager).
package unnamed;

public class AutofillEntry {
    public final AutofillId2 view;
    public final AutofillManagerRef managerRef;

    public AutofillEntry(AutofillId2 view, AutofillManagerRef managerRef) {
        this.view = view;
        this.managerRef = managerRef;
    }
}
