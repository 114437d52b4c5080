// Stand-in for emoji2's EmojiEditableFactory: one shared factory of editable text.
package unnamed;

import android.text.Editable;

public class EditableFactoryHolder extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EditableFactoryHolder instance;
    public static Class<?> watcherClass;
}
