/*
 * Read-only list view over an enum constant array. contains, indexOf and lastIndexOf find a
 * constant in constant time: they look up its ordinal and then check that the array slot holds
 * that same object.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntriesList extends AbstractEnumList implements IndexedEnumList, RandomAccess, Serializable {
    public final Enum[] values;

    public EnumEntriesList(Enum[] enumArr) {
        super(0);
        this.values = enumArr;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object e) {
        // The identity check at the ordinal slot rejects a constant from another enum type that
        // happens to share an ordinal within range.
        return (e instanceof Enum) && ((Enum) e).ordinal() >= 0 && ((Enum) e).ordinal() < this.values.length && this.values[((Enum) e).ordinal()] == e;
    }

    @Override // java.util.List
    public final Object get(int index) {
        int length = this.values.length;
        if (index >= 0 && index < length) {
            return this.values[index];
        }
        // An out-of-range index, such as 5 on a size-5 list, is reported through throwIndexError
        // with both numbers.
        CoroutineStateError.throwIndexError("index: " + index + ", size: " + length);
        return null;
    }

    @Override // java.util.List
    public final int indexOf(Object e) {
        if (!(e instanceof Enum)) {
            return -1;
        }
        int iOrdinal = ((Enum) e).ordinal();
        if (iOrdinal < 0 || iOrdinal >= this.values.length || this.values[((Enum) e).ordinal()] != e) {
            return -1;
        }
        return iOrdinal;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object e) {
        if (!(e instanceof Enum)) {
            return -1;
        }
        int iOrdinal = ((Enum) e).ordinal();
        if (iOrdinal < 0 || iOrdinal >= this.values.length || this.values[((Enum) e).ordinal()] != e) {
            return -1;
        }
        return iOrdinal;
    }
}
