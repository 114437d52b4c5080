// Stand-in for a renamed Compose internal: the sample store a TimeAccumulator keeps (no members used).
package unnamed;

public final class SampleBuffer {
    public static final SampleBuffer SHARED = new SampleBuffer();
}
