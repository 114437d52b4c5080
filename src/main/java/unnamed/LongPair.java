/*
 * Mutable holder for a start time and an end time, both long.
 */
package unnamed;

public final class LongPair {
    public long startTime;
    public long endTime;
}
