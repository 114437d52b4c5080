// Stand-in for the Compose text savers that ModelMapper's restoring cases use.
package unnamed;

import java.util.List;

public final class Mappers {
    private Mappers() {
    }

    public static final MapperHolder optional = new MapperHolder((ResultFunction) saved -> new OptionalValue(saved));
    public static final MapperHolder listMapper = new MapperHolder((ResultFunction) saved -> (List) saved);
    public static final ScopedActionPair timeHolders = new ScopedActionPair(
            (scope, value) -> ((TimeHolder) value).value, saved -> new TimeHolder(((Number) saved).longValue()));
    public static final ScopedActionPair offsets = new ScopedActionPair(
            (scope, value) -> ((OffsetValue) value).value, saved -> new OffsetValue(((Number) saved).longValue()));
}
