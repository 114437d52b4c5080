package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 7: the month loader's events arrived; it keeps them and rebuilds its grid with them.
 */
public final class LoaderCallback implements Function1 {
    public final MonthCalendarLoader loader;
    public final byte kind;

    public LoaderCallback(MonthCalendarLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object events) {
        loader.events = (ArrayList) events;
        loader.loadMonthGrid(true);
        return Unit.INSTANCE;
    }
}
