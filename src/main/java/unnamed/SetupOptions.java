package unnamed;

/** Options of an event list's setup. */
public class SetupOptions {
}
