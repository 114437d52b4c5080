package unnamed;

/**
 * Holds one StateDelegate fixed at construction and adds no behaviour.
 */
public final class ViewStateHolder
{
    public final StateDelegate delegate;
    
    public ViewStateHolder(final StateDelegate delegate) {
        this.delegate = delegate;
    }
}
