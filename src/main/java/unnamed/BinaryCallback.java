/*
 * Adapts a two-argument Kotlin function reference to one of several bound receivers, and the mode
 * chooses what invoke does. Mode 0 forwards a string and an index to an item-selection target.
 * Mode 1 reacts to a focus-state change on a focusable node by updating its change callback, pin
 * handle, bounds observer, semantics and interaction events. Every other mode runs a suspending
 * call through Animations. Each branch casts the receiver to a different type, so the mode and the
 * owner passed to the constructor must match.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BinaryCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {

    /**
     * Fixed at construction; picks the branch in invoke and therefore the type the receiver is
     * cast to.
     */
    public final byte mode;

    public BinaryCallback(
            int arity,
            Object owner,
            Class declaringClass,
            String name,
            String signature,
            int flags,
            byte mode
    ) {
        // The owner argument is the bound receiver that invoke later reads as this.receiver.
        super(
                arity,
                owner,
                declaringClass,
                name,
                signature,
                flags
        );
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                String str = (String) obj;
                // The string arrives first and the index second, but select takes them in the
                // opposite order.
                int index = ((Number) obj2).intValue();
                ((ItemSelectionTarget) this.receiver).select(index, str);
                return Unit.INSTANCE;
            }
            case 1: {
                FocusStateValue previousState = (FocusStateValue) obj;
                FocusStateValue currentState = (FocusStateValue) obj2;
                FocusableNodeImpl host = (FocusableNodeImpl) this.receiver;
                // Nothing happens for a detached node or when both states report the same focus,
                // so repeated updates without a real change do nothing.
                if (host.isAttached) {
                    boolean focused = currentState.isFocused();
                    if (focused != previousState.isFocused()) {
                        ResultFunction onFocusChange = host.onFocusChange;
                        if (onFocusChange != null) {
                            onFocusChange.invoke(focused);
                        }
                        if (focused) {
                            // On gaining focus, a NodeSuspendBlock is launched in the node's own
                            // coroutine scope before the pin handle and bounds are handled.
                            CoroutineHelpersKt.launch(host.getCoroutineScope(), null, null,
                                    new NodeSuspendBlock(host, null, (byte) 3), 3);
                            // The holder is filled, if at all, by the Settings2 block run under
                            // observeReads; a non-null handle is retained and stored so that a
                            // later loss of focus can release it.
                            ExportHolder holder = new ExportHolder();
                            NodeReads.observeReads(host, new Settings2(holder, host, (byte) 7));
                            PinHandle pinHandle = (PinHandle) holder.value;
                            if (pinHandle != null) {
                                pinHandle.retain();
                            } else {
                                pinHandle = null;
                            }
                            host.pinnedHandle = pinHandle;
                            RequestKey coordinates = host.coordinates;
                            // Bounds are reported only when coordinates exist and their node is
                            // attached; losing focus reports null instead.
                            if (coordinates != null && coordinates.getNode().isAttached) {
                                FocusBoundsObserver observer = host.getBoundsObserver();
                                if (observer != null) {
                                    observer.onFocusBoundsChanged(host.coordinates);
                                }
                            }
                        } else {
                            // Releasing and then clearing the stored handle balances the retain
                            // done when focus was gained.
                            PinHandle pinnedHandle = host.pinnedHandle;
                            if (pinnedHandle != null) {
                                pinnedHandle.release();
                            }
                            host.pinnedHandle = null;
                            FocusBoundsObserver observer = host.getBoundsObserver();
                            if (observer != null) {
                                observer.onFocusBoundsChanged(null);
                            }
                        }
                        // Runs on every real focus change, in both directions.
                        MiscUtils.invalidateSemantics(host);
                        InteractionSource source = host.interactionSource;
                        if (source != null) {
                            FocusInteraction interaction = host.focusInteraction;
                            // A focus gain first closes any open FocusInteraction with an
                            // UnfocusInteraction and then emits and stores a new one, so no more
                            // than one stays open. A focus loss closes the open one if there is
                            // one.
                            if (focused) {
                                if (interaction != null) {
                                    host.emitInteraction(source, new UnfocusInteraction(interaction));
                                    host.focusInteraction = null;
                                }
                                FocusInteraction newInteraction = new FocusInteraction();
                                host.emitInteraction(source, newInteraction);
                                host.focusInteraction = newInteraction;
                            } else if (interaction != null) {
                                host.emitInteraction(source, new UnfocusInteraction(interaction));
                                host.focusInteraction = null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // For mode 2, the first argument is the function to run and the second is the
                // continuation for the suspending call; the default branch below does the same.
                return Animations.invokeSuspending((SuspendTarget) this.receiver, (ResultFunction) obj, (Continuation) obj2);
            }
            default: {
                return Animations.invokeSuspending((SuspendTarget) this.receiver, (ResultFunction) obj, (Continuation) obj2);
            }
        }
    }
}
