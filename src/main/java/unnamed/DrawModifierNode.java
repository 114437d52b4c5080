/*
 * Draws through a result cached in a DrawCacheScope that this node registers itself with as
 * drawParams, supplying density, size and layout direction from its layout node and coordinator. L
 * builds the result under NodeReads.observeReads only while drawn is false, then invokes the
 * result's target function with the draw scope. invalidateDraw resets the flag and the result, and
 * H, a, n0, q0 and z0 all call it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawModifierNode extends LayoutNodeBase implements g02, DrawCacheScope.Params, zj0 {
    public final DrawCacheScope drawResult;
    public boolean drawn;
    public Function1 drawBlock;

    public DrawModifierNode(DrawCacheScope cache, Function1 block) {
        this.drawResult = cache;
        this.drawBlock = block;
        cache.drawParams = this;
    }

    public final void invalidateDraw() {
        this.drawn = false;
        this.drawResult.drawResult = null;
        NodeUtils.invalidateDraw(this);
    }

    @Override
    public final void H() {
        invalidateDraw();
    }

    @Override
    public final void L(ContentDrawer drawScope) {
        boolean z = this.drawn;
        DrawCacheScope cache = this.drawResult;
        if (!z) {
            // Cleared first so the check below sees only a result set during this observation
            // pass.
            cache.drawResult = null;
            NodeReads.observeReads(this, new Settings2(this, cache, (byte) 5));
            if (cache.drawResult == null) {
                // The observed block must leave cache.drawResult set; otherwise illegalState is
                // called with this message before anything is drawn.
                CoroutineStateError.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        MultiRoleWrapper multiRoleWrapper = cache.drawResult;
        multiRoleWrapper.getClass();
        ((Function1) multiRoleWrapper.target).invoke(drawScope);
    }

    @Override
    public final void a() {
        invalidateDraw();
    }

    @Override
    public final Density getDensity() {
        return NodeUtils.requireLayoutNode(this).density;
    }

    @Override
    public final long getSize() {
        return SizeKt.toSize(((Coordinator) NodeUtils.requireCoordinator(this, 128)).getSize());
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeUtils.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final void n0() {
        invalidateDraw();
    }

    @Override
    public final void q0() {
        invalidateDraw();
    }

    /**
     * y0 alone leaves the cached result in place.
     */
    @Override
    public final void y0() {
    }

    @Override
    public final void z0() {
        invalidateDraw();
    }
}
