// Stand-in for a renamed library internal: a request that loads contacts from a cursor source.
package unnamed;

public class ContactsLoadRequest extends LoadRequest {
    /** Told which source the request loads from. */
    public interface Callback {
        void setSource(ContactsCursorSource source);
    }

    public final Callback callback;
    public boolean loading;

    public ContactsLoadRequest(Callback callback) {
        this.callback = callback;
    }
}
