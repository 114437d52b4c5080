// Stand-in for Compose UI's CacheDrawModifierNode: a draw node whose cached drawing can be dropped and that
// hears of measure, density and layout direction changes.
package unnamed;

public interface g02 {
    /** Drops the cached drawing. */
    void a();

    /** Draws into the scope. */
    void L(ContentDrawer drawScope);

    void n0();

    void q0();

    void y0();

    void z0();
}
