// Stand-in for a renamed library internal: the base of TimedValue (no members used).
package unnamed;

public abstract class y63 {
}
