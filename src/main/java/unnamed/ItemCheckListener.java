/*
 * Asks whether a decoration may be checked and reports check changes.
 */
package unnamed;

public interface ItemCheckListener {
    void onCheckedChanged(Decoration decoration, boolean checked);

    boolean canCheck(Decoration decoration);
}
