// Stand-in for the renamed Compose UI Constraints; ConstraintExtKt reads the packed long form.
package unnamed;

public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}
