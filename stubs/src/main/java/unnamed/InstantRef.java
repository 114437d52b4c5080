// Stand-in for a renamed Compose internal passed to ViewIdFilter's first constructor (not kept).
package unnamed;

public class InstantRef {
}
