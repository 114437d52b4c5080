// Stand-in for Compose's shared empty object-to-int map.
package unnamed;

public final class CountMaps {
    public static final CountMap EMPTY = new CountMap();

    private CountMaps() {
    }
}
