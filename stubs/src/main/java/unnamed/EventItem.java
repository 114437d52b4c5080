// Stand-in for the shared library's blocked number model: the provider's row id and the number.
package unnamed;

public final class EventItem {
    public final long id;
    public final String number;

    public EventItem(long id, String number) {
        this.id = id;
        this.number = number;
    }
}
