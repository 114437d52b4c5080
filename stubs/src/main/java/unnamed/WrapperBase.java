// Stand-in for a renamed library internal: the base class of WrappedValue (no members used).
package unnamed;

public abstract class WrapperBase {
}
