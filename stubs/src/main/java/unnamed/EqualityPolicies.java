// Stand-in for Compose runtime's structuralEqualityPolicy(): values are the same when equals says so.
package unnamed;

public final class EqualityPolicies {
    private EqualityPolicies() {
    }

    public static final EqualityPolicy STRUCTURAL = java.util.Objects::equals;
}
