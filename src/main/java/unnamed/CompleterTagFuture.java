/*
 * Future whose pending description shows the tag of its completer's owner, read through a weak
 * reference that may already be cleared.
 */
package unnamed;

public final class CompleterTagFuture extends AbstractFuture {
    public final WeakFuture completer;

    public CompleterTagFuture(WeakFuture completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        TagHolder owner = (TagHolder) this.completer.ownerRef.get();
        if (owner == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + owner.tag + "]";
    }
}
