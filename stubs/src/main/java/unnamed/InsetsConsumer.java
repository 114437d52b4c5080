// Stand-in for a renamed Compose layout internal (consumed window insets).
package unnamed;

public final class InsetsConsumer {
    public final MutableValue state;

    public InsetsConsumer(MutableValue state) {
        this.state = state;
    }
}
