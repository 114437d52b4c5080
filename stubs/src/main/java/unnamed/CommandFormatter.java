// Stand-in for Compose's edit-command description in error reports; the failing command is marked.
package unnamed;

import kotlin.jvm.functions.Function1;

public class CommandFormatter implements Function1<Object, Object> {
    public final EditOperation failed;
    public final CalendarSyncHelper owner;

    public CommandFormatter(EditOperation failed, CalendarSyncHelper owner) {
        this.failed = failed;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object command) {
        return (command == failed ? " > " : "   ") + command;
    }
}
