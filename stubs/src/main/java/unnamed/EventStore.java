// Stand-in for Compose UI's MeasureResult: the measured size (getVersion() the width, getCount() the height)
// and the block that places the children.
package unnamed;

public interface EventStore {
    int getCount();

    int getVersion();

    void placeChildren();
}
