// Stand-in for Compose UI's LayoutModifierNode: a modifier that measures the content it wraps.
package unnamed;

public interface MeasureBlock {
    EventStore measure(MeasureScope measureScope, EventMapper measurable, long constraints);
}
