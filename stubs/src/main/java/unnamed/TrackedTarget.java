// Stand-in for a renamed Kotlin stdlib/kotlinx internal (a tracked target).
package unnamed;

/** A target that must be set before use. */
public class TrackedTarget {
}
