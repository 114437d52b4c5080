/*
 * An abstract consumer; each subclass defines what happens to every EventPayload.
 */
package unnamed;

public abstract class EventSink
{
    public abstract void handle(final EventPayload payload);
}
