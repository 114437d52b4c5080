// Stand-in for a renamed Compose internal handed to jr0.d (no members used).
package unnamed;

public class yn3 {
}
