/*
 * Mutable holder of a buffer, count, listener, spec and timestamp; count and timestamp start at
 * zero.
 */
package unnamed;

public final class ScheduleState {

	public final Canvas2 buffer;
	public int count;
	public Listener listener;
	public Spec spec;
	public long timestamp;

	public ScheduleState() {
		this.timestamp = 0;
		this.count = 0;
		this.buffer = new Canvas2();
	}
}
