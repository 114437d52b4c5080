// Stand-in for Compose UI's WrappedComposition: the composition of a compose view. Setting its content composes
// the content with a ViewComposer, whose composables add plain views to the view's root.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

public final class WrappedComposition {
    public final ComposeHostView owner;
    public final ComposeBridge original;
    public Payload lastContent;

    public WrappedComposition(ComposeHostView owner, ComposeBridge original) {
        this.owner = owner;
        this.original = original;
    }

    /** setContent: the views of the content composed before give way to the new content's. */
    public void c(Payload content) {
        lastContent = content;
        ViewGroup root = original.applier.root.view;
        root.removeAllViews();
        new ViewComposer(activity(owner.getContext()), root).compose(content);
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
