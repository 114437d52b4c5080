// Stand-in for the renamed payload an EventSink handles.
package unnamed;

public class EventPayload {
}
