// Stand-in for the Kotlin data-class helpers (hash mixing and toString tails).
package unnamed;

public final class DataClassSupport {
    /** One step of a data class hashCode: (acc + hash of value) * multiplier. */
    public static int mixFloat(int acc, float value, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** One step of a data class hashCode for a Boolean: (acc + Kotlin's hash of value) * multiplier. */
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** One step of a data class hashCode for a String: (acc + hash of value) * multiplier. */
    public static int mixString(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** One step of a data class hashCode for an Int: (acc + value) * multiplier. */
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** Appends Compose's text of a colour, then the suffix. */
    public static void appendColor(long color, StringBuilder builder, String suffix) {
        builder.append(ColorValues.describe(color)).append(suffix);
    }

    public static String appendIntAndFinish(

StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
