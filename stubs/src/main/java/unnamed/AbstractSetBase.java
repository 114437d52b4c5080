// Stand-in for Kotlin's AbstractMutableSet: a java.util.AbstractSet whose size comes from getSize().
package unnamed;

import java.util.AbstractSet;

public abstract class AbstractSetBase extends AbstractSet {
    public AbstractSetBase(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
