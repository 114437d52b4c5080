/*
 * Contract for supplying a raw, untyped Set of keys.
 */
package unnamed;

import java.util.Set;

public interface KeySetProvider {
    Set getKeys();
}
