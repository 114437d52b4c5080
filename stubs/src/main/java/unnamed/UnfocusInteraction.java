// Stand-in for Compose foundation's FocusInteraction.Unfocus: the focus it ends.
package unnamed;

public class UnfocusInteraction {
    public final FocusInteraction focus;

    public UnfocusInteraction(FocusInteraction focus) {
        this.focus = focus;
    }
}
