// Stand-in for the Compose value whose saver can't restore it.
package unnamed;

public final class UnsupportedSource {
}
