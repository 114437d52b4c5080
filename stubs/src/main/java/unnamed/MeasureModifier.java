// Stand-in for Compose UI's LayoutModifier: a modifier that measures and places the content it wraps.
package unnamed;

public interface MeasureModifier {
    EventStore measure(MeasureScope scope, EventMapper measurable, long constraints);
}
