/*
 * Fixed SourceProvider that always returns the SourceRef given at construction and always reports
 * itself inactive.
 */
package unnamed;

public final class SourceHolder implements SourceProvider {

    public final SourceRef source;

    public SourceHolder(SourceRef source) {
        this.source = source;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final SourceRef getSource() {
        return this.source;
    }
}
