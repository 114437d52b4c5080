package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The automatic backups dialog's pickers' results, by mode: 0 the picked folder (its access is
 * asked for, then ToggleCallback stores it), 1 the chosen calendars' ids.
 */
public final class EventSaverCallback implements Function1<Object, Object> {
    public final ManageAutomaticBackupsDialog owner;
    public final byte mode;

    public EventSaverCallback(ManageAutomaticBackupsDialog owner, byte mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        if (mode == 0) {
            String path = (String) value;
            owner.activity.requestPathAccess(path, false, new ToggleCallback(owner, path, (byte) 0));
        } else {
            owner.selectedItems = (Set) value;
        }
        return Unit.INSTANCE;
    }
}
