// Stand-in for Compose UI's LookaheadPassDelegate: a layout node's lookahead measure and placement.
package unnamed;

public class LookaheadPass {
    public boolean isPlaced;

    /** Marks the node as not placed (in the lookahead pass when inLookahead). */
    public void markNotPlaced(boolean inLookahead) {
        isPlaced = false;
    }
}
