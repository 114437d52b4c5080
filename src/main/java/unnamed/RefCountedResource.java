/*
 * Wraps a RecyclableResource so that recycling can be put off while it is locked, and returns
 * itself to a shared pool of 20 once the delegate is recycled. recycle always marks a pending
 * release; if the wrapper is locked, the real recycle waits until unlock. Both methods are
 * synchronized and check the StateChecker first.
 */
package unnamed;

public final class RefCountedResource implements RecyclableResource, PoolableObject {

    public static final FactoryPool pool = new FactoryPool(
            20,
            new PoolFactory((byte) 28)
    );

    public final StateChecker lock = new StateChecker();
    public RecyclableResource delegate;
    public boolean locked;
    public boolean pendingRelease;

    public final synchronized void unlock() {
        lock.verify();
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        }

        locked = false;
        // A recycle requested while locked is carried out here.
        if (pendingRelease) {
            recycle();
        }
    }

    @Override
    public final Class getResourceClass() {
        return delegate.getResourceClass();
    }

    @Override
    public final Object get() {
        return delegate.get();
    }

    @Override
    public final int getSize() {
        return delegate.getSize();
    }

    @Override
    public final synchronized void recycle() {
        lock.verify();
        pendingRelease = true;
        if (locked) {
            return;
        }

        // delegate is nulled after recycling, so the delegating getters throw NullPointerException
        // until a new delegate is set.
        delegate.recycle();
        delegate = null;
        pool.release(this);
    }

    @Override
    public final StateChecker getLock() {
        return lock;
    }
}
