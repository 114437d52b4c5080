package unnamed;

/** A page whose events can be loaded again. */
public interface ViewModelOwner {
    void loadEvents();
}
