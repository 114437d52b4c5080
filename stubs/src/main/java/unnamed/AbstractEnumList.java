// Stand-in for kotlin.collections.AbstractList as enum entries use it (size through getSize()).
package unnamed;

public abstract class AbstractEnumList extends java.util.AbstractList<Object> {
    public AbstractEnumList(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
