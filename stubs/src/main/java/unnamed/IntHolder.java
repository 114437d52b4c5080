// Stand-in for Kotlin's Ref.IntRef (renamed): a mutable int captured by a lambda.
package unnamed;

public final class IntHolder {
    public int value;
}
