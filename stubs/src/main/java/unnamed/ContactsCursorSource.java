// Stand-in for the shared library's contacts cursor source, passed to ModelMapper's no-op cases.
package unnamed;

import android.content.Context;

/** Where the contacts are read: the device's contacts provider, through the context's resolver. */
public final class ContactsCursorSource {
    public Context context;

    public ContactsCursorSource() {
    }

    public ContactsCursorSource(Context context) {
        this.context = context;
    }
}
