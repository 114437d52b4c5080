// Stand-in for Compose foundation's FocusableNode: what it tells when focus comes and goes (the focus
// callback, the bounds observer, the interaction source) and the pin it holds while focused.
package unnamed;

public class FocusableNodeImpl extends LayoutNodeBase {
    public ResultFunction onFocusChange;
    public InteractionSource interactionSource;
    public FocusInteraction focusInteraction;
    /** The pinnable container the node is in (null when none) and the pin it holds while focused. */
    public PinHandle pinnableContainer;
    public PinHandle pinnedHandle;
    public RequestKey coordinates;
    public FocusBoundsObserver boundsObserver;
    public TaskScope coroutineScope;
    /** How many times the node asked to be brought into view. */
    public int bringIntoViewRequests;

    public TaskScope getCoroutineScope() {
        return coroutineScope;
    }

    public FocusBoundsObserver getBoundsObserver() {
        return boundsObserver;
    }

    /** Emits interaction into source. */
    public void emitInteraction(InteractionSource source, Object interaction) {
        source.emit(interaction);
    }
}
