// Stand-in for the renamed Compose runtime slot reader that a composer composes from.
package unnamed;

public class Composition {
}
