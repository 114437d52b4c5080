// Stand-in for Compose runtime's inlined Updater.set of the composite key hash: remembers it and sets it on the node.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void applyKeyHash(int hash, Composer composer, int value, KeyHashSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
