// Stand-in for Compose runtime's Composer.Empty type: the value of a slot that was never filled.
package unnamed;

public final class EmptySentinel {
    @Override
    public String toString() {
        return "Empty";
    }
}
