/*
 * Final subtype of StateBase that adds no members.
 */
package unnamed;

public final class ResettableBase extends StateBase {
}
