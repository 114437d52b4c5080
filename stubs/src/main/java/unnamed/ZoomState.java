// Stand-in for a renamed Compose UI internal: a layout state whose current level gives the measurable to measure.
package unnamed;

public class ZoomState {
    public final Levels zoom = new Levels();

    /** The levels of the state; current() is the one in use. */
    public static final class Levels {
        public Level current;

        public Level current() {
            return current;
        }
    }

    /** One level: the measurable it measures with. */
    public static final class Level {
        public EventMapper mapper;

        public EventMapper getMapper() {
            return mapper;
        }
    }
}
