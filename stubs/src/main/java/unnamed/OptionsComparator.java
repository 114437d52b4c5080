// Stand-in for a renamed Kotlin SAM adapter: a Comparator that asks a two-argument function.
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class OptionsComparator implements Comparator<Object> {
    public final Function2 compare;
    public final byte kind;

    public OptionsComparator(Function2 compare, byte kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) compare.invoke(first, second)).intValue();
    }
}
