// Stand-in for the renamed AndroidX future adapter's completer (concurrent-futures).
package unnamed;

/**
 * Completes a future: result receives the value or failure; future completes when the work is
 * cancelled.
 */
public final class TagHolder {
    public Object tag;
    public final AbstractFuture future = new AbstractFuture();
    public final AbstractFuture result = new AbstractFuture();

    public boolean set(Object value) {
        return result.set(value);
    }

    public boolean setException(Throwable throwable) {
        return result.setException(throwable);
    }
}
