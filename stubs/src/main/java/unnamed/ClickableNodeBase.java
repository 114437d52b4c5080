// Stand-in for Compose foundation's AbstractClickableNode: an enabled-or-not node with a role that runs
// its click action and describes itself to semantics.
package unnamed;

public abstract class ClickableNodeBase {
    public InteractionTracker interactionSource;
    public Object indication;
    public boolean enabled;
    public String onClickLabel;
    public SemanticRole role;
    public Action onClick;

    public ClickableNodeBase(InteractionTracker interactionSource, Object indication, boolean enabled, String onClickLabel,
            SemanticRole role, Action onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** A click: runs the action when enabled. */
    public boolean performClick() {
        if (!enabled) {
            return false;
        }
        onClick.invoke();
        return true;
    }

    public abstract void applySemantics(SemanticsReceiver receiver);
}
