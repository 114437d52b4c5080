// Stand-in for Kotlin's Ref.ObjectRef (renamed): a mutable local captured by a lambda.
package unnamed;

public final class ExportHolder {
    public Object value;
}
