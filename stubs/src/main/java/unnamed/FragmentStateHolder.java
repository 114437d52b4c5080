// Stand-in for a renamed AndroidX fragment internal (the fragment's saved-state controller).
package unnamed;

public class FragmentStateHolder {
    public final StateRestorer restorer;

    public FragmentStateHolder(StateRestorer restorer) {
        this.restorer = restorer;
    }
}
