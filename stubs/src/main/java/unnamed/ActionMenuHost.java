// Stand-in for AppCompat's action menu presenter state that its open-overflow runnable reads.
package unnamed;

public class ActionMenuHost {
    public Decoration menu;
    public Object menuView;
    public OverflowMenuPopup overflowPopup;
    public Object postedOpenRunnable;
}
