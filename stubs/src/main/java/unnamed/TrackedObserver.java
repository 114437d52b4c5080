// Stand-in for a Compose observed-state record.
package unnamed;

public class TrackedObserver {
}
