package unnamed;

import android.content.Context;

/**
 * Helpers on a Context.
 */
public final class Animations {
    private Animations() {
    }

    /** The local contacts database of the application. */
    public static ContactsDatabase getContactsDatabase(Context context) {
        return ContactsDatabase.getInstance(context);
    }

    /** The colour with its alpha multiplied by factor. */
    public static int adjustAlpha(float factor, int color) {
        int alpha = Math.round(android.graphics.Color.alpha(color) * factor);
        return (alpha << 24) | (color & 0x00FFFFFF);
    }
}
