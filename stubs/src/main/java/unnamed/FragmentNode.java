// Stand-in for AndroidX fragment's Fragment as a parent of fragment registries.
package unnamed;

public class FragmentNode {
    public FragmentRegistry registry;

    public FragmentRegistry getRegistry() {
        return registry;
    }
}
