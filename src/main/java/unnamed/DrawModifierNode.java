package unnamed;

public final class DrawModifierNode extends ps1 implements g02, fr, zj0 {
    public final ds drawResult;
    public boolean drawn;
    public m01 drawBlock;

    public DrawModifierNode(ds cache, m01 block) {
        this.drawResult = cache;
        this.drawBlock = block;
        // Back-link so cache.d refers to this node.
        cache.d = this;
    }

    /**
     * Clearing both drawn and cache.e makes the next L rebuild the draw result.
     */
    public final void invalidateDraw() {
        this.drawn = false;
        this.drawResult.e = null;
        CommonUtils.f0(this);
    }

    @Override
    public final void H() {
        invalidateDraw();
    }

    @Override
    public final void L(id1 drawScope) {
        boolean z = this.drawn;
        ds cache = this.drawResult;
        // The block runs only when drawn is false; it must set cache.e, or an
        // IllegalStateException is thrown and drawn stays false.
        if (!z) {
            cache.e = null;
            y11.H(this, new Settings2(this, cache, (byte) 5));
            if (cache.e == null) {
                throw ErrorFactory.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        MultiRoleWrapper multiRoleWrapper = cache.e;
        multiRoleWrapper.getClass();
        ((m01) multiRoleWrapper.target).i(drawScope);
    }

    @Override
    public final void a() {
        invalidateDraw();
    }

    @Override
    public final re0 b() {
        return co3.e0(this).A;
    }

    @Override
    public final long c() {
        return b21.I(co3.c0(this, 128).f);
    }

    @Override
    public final sc1 getLayoutDirection() {
        return co3.e0(this).B;
    }

    @Override
    public final void n0() {
        invalidateDraw();
    }

    @Override
    public final void q0() {
        invalidateDraw();
    }

    @Override
    public final void y0() {
    }

    @Override
    public final void z0() {
        invalidateDraw();
    }
}
