/*
 * Holds one WorkDatabase, set by the constructor and read through the public final delegate field.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ViewStateHolder
{
    public final WorkDatabase delegate;
    
    public ViewStateHolder(final WorkDatabase delegate) {
        this.delegate = delegate;
    }
}
