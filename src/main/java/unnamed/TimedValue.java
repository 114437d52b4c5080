/*
 * Adds one mutable long, nanos, to y63 and nothing else.
 */
package unnamed;

public final class TimedValue extends y63 {
    public long nanos;
}
