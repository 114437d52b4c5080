// Stand-in for a renamed library internal: the base of handlers such as NoOpHandler (no members used).
package unnamed;

public abstract class BaseHandler {
}
