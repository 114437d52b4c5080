// Stand-in for Compose's InvalidationResult.
package unnamed;

public enum ScheduleResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
