// Stand-in for a renamed Compose runtime internal (told of each new value).
package unnamed;

public interface ValueListener {
    void onValue(Object value);
}
