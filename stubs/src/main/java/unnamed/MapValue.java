// Stand-in for a renamed Compose runtime internal (a saveable state registry entry).
package unnamed;

public interface MapValue {
}
