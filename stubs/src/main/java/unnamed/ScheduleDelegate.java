// Stand-in for a Compose invalidation delegate: what became of a scheduled value, or null.
package unnamed;

public interface ScheduleDelegate {
    ScheduleResult handle(ScheduleKey key, Object value);
}
