/*
 * Holds one shared instance of a BaseHandler subclass that adds no members.
 */
package unnamed;

public final class NoOpHandler extends BaseHandler {

    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
