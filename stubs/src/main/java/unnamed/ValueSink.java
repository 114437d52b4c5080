// Stand-in for a renamed Compose runtime internal (takes each new value).
package unnamed;

public interface ValueSink {
    void accept(Object value);
}
