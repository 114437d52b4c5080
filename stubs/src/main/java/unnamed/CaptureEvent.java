// Stand-in for a renamed Compose UI internal (content capture event).
package unnamed;

/** A node appearing or disappearing at a time, with its captured structure (null on disappear). */
public class CaptureEvent {
    public final int id;
    public final long timestamp;
    public final CaptureEventType type;
    public final Object structure;

    public CaptureEvent(int id, long timestamp, CaptureEventType type, Object structure) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structure = structure;
    }
}
