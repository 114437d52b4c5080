/*
 * Attaches a composition with the given content to a container view, reusing what earlier calls
 * left behind. A host view found as the container's first child is reused, otherwise a new one is
 * added. The WrappedComposition is kept in that view's tag, so later calls update the same
 * composition. The first call in the process also runs a one-time setup that launches a coroutine
 * over a new channel and registers an emitter for it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.fossify.calendar.R;

public abstract class ComposeViewHelper {

    /**
     * Both dimensions are -2, ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition setContent(ComposeContainer container, CompositionHolder parent, Payload content) {
        ComposeHostView composeView;
        // compareAndSet lets only one caller, across all threads, run this setup.
        if (ComposeGlobals.initialized.compareAndSet(false, true)) {
            ChannelHolder channel = ChannelHolder.create(1, 6, null);
            CoroutineHelpersKt.launch(BaseHolder.createScope((CoroutineScopeHolder) ScopeHolders.scope.getValue()), null, null, new LoadDataAction(channel, null, (byte) 7), 3);
            ChannelEmitter emitter = new ChannelEmitter(channel, (byte) 15);
            synchronized (ComposeRegistry.lock) {
                // The emitter is appended while holding ComposeRegistry.lock, and flush then runs
                // outside the lock.
                ComposeRegistry.pendingListeners = ListUtilsKt.plus(ComposeRegistry.pendingListeners, emitter);
            }
            ComposeRegistry.flush();
        }
        if (container.getChildCount() > 0) {
            View subCompositionView = container.getChildAt(0);
            // Only a first child of type ComposeHostView is reused. Any other first child stays in
            // place and a new view is added after it.
            if (subCompositionView instanceof ComposeHostView) {
                composeView = (ComposeHostView) subCompositionView;
            } else {
                composeView = null;
            }
        } else {
            container.removeAllViews();
            composeView = null;
        }
        if (composeView == null) {
            composeView = new ComposeHostView(container.getContext(), parent.getCoroutineContext());
            container.addView(composeView.getView(), defaultLayoutParams);
        }
        WrappedComposition wrappedComposition = null;
        // A composition stored by an earlier call is picked up from the tag and reused.
        Object tag = composeView.getView().getTag(R.id.wrapped_composition_tag);
        if (tag instanceof WrappedComposition) {
            wrappedComposition = (WrappedComposition) tag;
        }
        if (wrappedComposition == null) {
            LayoutTreeNode root = composeView.getRoot();
            ComposeBridge bridge = new ComposeBridge(parent, new RootApplier(root));
            wrappedComposition = new WrappedComposition(composeView, bridge);
            composeView.getView().setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        // Content is applied on every call, to a new or a reused composition.
        wrappedComposition.c(content);
        // The host's coroutine context is replaced only when it differs from the parent's.
        if (!CommonUtils.areEqual(composeView.getCoroutineContext(), parent.getCoroutineContext())) {
            composeView.setCoroutineContext(parent.getCoroutineContext());
        }
        return wrappedComposition;
    }
}
