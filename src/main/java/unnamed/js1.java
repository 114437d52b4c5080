package unnamed;

import java.util.Collections;
import java.util.List;

public final class js1 {
    public final ub1 a;
    public final va0 b;

    public js1(ub1 key, va0 options) {
        // key and options must be non-null. The empty list is checked but never stored.
        List list = Collections.EMPTY_LIST;
        zb1.o(key, "Argument must not be null");
        this.a = key;
        zb1.o(list, "Argument must not be null");
        zb1.o(options, "Argument must not be null");
        this.b = options;
    }
}
