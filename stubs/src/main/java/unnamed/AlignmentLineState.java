// Stand-in for Compose UI's AlignmentLines of a layout node: whether the parent's layout read them.
package unnamed;

public class AlignmentLineState {
    /** Whether the parent read the lines during its layout in this pass. */
    public boolean usedDuringParentLayout;
    /** The same flag as it was after the last pass. */
    public boolean previousUsedDuringParentLayout;
}
