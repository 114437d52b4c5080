/*
 * Adds nothing to BaseMeasurePolicy and can be built with or without a PolicySource.
 */
package unnamed;

public final class FallbackMeasurePolicy extends BaseMeasurePolicy
{
    public FallbackMeasurePolicy() {
    }
    
    public FallbackMeasurePolicy(final PolicySource source) {
        super(source);
    }
}
