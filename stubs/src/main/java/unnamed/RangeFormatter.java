// Stand-in for the Kotlin string-building helper: appends a value and a closing char.
package unnamed;

public final class RangeFormatter {
    private RangeFormatter() {
    }

    public static String format(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
