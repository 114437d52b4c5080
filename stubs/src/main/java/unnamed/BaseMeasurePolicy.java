// Stand-in for the renamed base class of Compose's measure policies (keeps the source it was built from).
package unnamed;

public class BaseMeasurePolicy {
    public final PolicySource source;

    public BaseMeasurePolicy() {
        this.source = null;
    }

    public BaseMeasurePolicy(PolicySource source) {
        this.source = source;
    }
}
