// Stand-in for a renamed Compose internal: the listener a ScheduleState calls back (no members used).
package unnamed;

public interface Listener {
}
