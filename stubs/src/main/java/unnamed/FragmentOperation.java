// Stand-in for the renamed AndroidX fragment transition operation (fragment 1.3+).
package unnamed;

/**
 * One fragment's pending change of state, named in logs.
 */
public final class FragmentOperation {
    public final String fragmentName;

    public FragmentOperation(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    @Override
    public String toString() {
        return "Operation {" + fragmentName + "}";
    }
}
