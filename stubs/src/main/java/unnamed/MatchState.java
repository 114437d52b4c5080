// Stand-in for emoji2's emoji metadata as the emoji processor sees it.
package unnamed;

public class MatchState {
    public int flags;
}
