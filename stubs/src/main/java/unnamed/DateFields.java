// Stand-in for a renamed Compose internal: two packed values a caller sets.
package unnamed;

public final class DateFields {
    public long first;
    public long second;

    /** Kotlin default-argument bridge: sets first, and second unless bit 1 of mask asks for its default (kept). */
    public static void applyTimeZone(DateFields fields, long first, long second, int mask) {
        fields.first = first;
        if ((mask & 2) == 0) {
            fields.second = second;
        }
    }
}
