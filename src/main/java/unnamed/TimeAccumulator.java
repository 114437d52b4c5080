/*
 * Tracks a time span and a running total, each starting at zero, with its own new SampleBuffer
 * rather than the shared one.
 */
package unnamed;

public final class TimeAccumulator {

    public final SampleBuffer buffer;
    public long start = 0;
    public long end = 0;
    public long total;

    public TimeAccumulator() {
        SampleBuffer shared = SampleBuffer.SHARED;
        this.buffer = new SampleBuffer();
    }
}
