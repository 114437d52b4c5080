// Stand-in for a Compose snapshot scope key that values are scheduled under.
package unnamed;

public class ScheduleKey {
}
