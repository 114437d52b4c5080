// Stand-in for the Kotlin data-class helpers: hash steps and closing a toString.
package unnamed;

public final class s22 {
    private s22() {
    }

    /** (hash + the long's hash) * multiplier. */
    public static int e(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String i(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
