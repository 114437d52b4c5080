package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ViewDragCallback extends DragCallbackBase {
    public final byte mode;
    public final BehaviorHolder behavior;

    /**
     * Mode 0 returns the current left, so horizontal moves are ignored; other modes bound i with
     * clamp using a.C() and a.B().
     */
    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        switch (this.mode) {
            case 0:
                return view.getLeft();
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                return CoroutineHelpersKt.clamp(i, sideSheetBehavior.a.C(), sideSheetBehavior.a.B());
        }
    }

    /**
     * Mode 0 passes the proposed top to clamp with z() and getExpandedOffset(); other modes return
     * the current top.
     */
    @Override
    public final int clampViewPositionVertical(View view, int i) {
        switch (this.mode) {
            case 0:
                return CoroutineHelpersKt.clamp(i, ((BottomSheetBehavior) this.behavior).z(), getExpandedOffset());
            default:
                return view.getTop();
        }
    }

    /**
     * Mode 1 returns l + o, e.g. 300 + 16 = 316; every other mode, mode 0 included, uses the base
     * value.
     */
    @Override
    public int getViewHorizontalDragRange(View view) {
        switch (this.mode) {
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                return sideSheetBehavior.l + sideSheetBehavior.o;
            default:
                return super.getViewHorizontalDragRange(view);
        }
    }

    /**
     * Mode 0 gives X when J is set and H otherwise; this is the upper clamp argument for vertical
     * drags.
     */
    @Override
    public int getExpandedOffset() {
        switch (this.mode) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                return bottomSheetBehavior.J ? bottomSheetBehavior.X : bottomSheetBehavior.H;
            default:
                return super.getExpandedOffset();
        }
    }

    /**
     * Only state 1 has an effect: the bottom sheet calls G(1) when L is set, and the side sheet
     * calls s(1) when g is set.
     */
    @Override
    public final void onViewDragStateChanged(int i) {
        byte b = this.mode;
        BehaviorHolder behaviorHolder = this.behavior;
        switch (b) {
            case 0:
                if (i == 1) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behaviorHolder;
                    if (bottomSheetBehavior.L) {
                        bottomSheetBehavior.G(1);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (i == 1) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behaviorHolder;
                    if (sideSheetBehavior.g) {
                        sideSheetBehavior.s(1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        byte b = this.mode;
        BehaviorHolder behaviorHolder = this.behavior;
        switch (b) {
            // The new top, i2, goes to the bottom sheet's w.
            case 0:
                ((BottomSheetBehavior) behaviorHolder).w(i2);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behaviorHolder;
                Reference reference = sideSheetBehavior.q;
                // The view held by q, if still present, gets its margin params updated by a.a0
                // from the dragged view's left and right, then reapplied with setLayoutParams so
                // layout sees the change.
                View view2 = reference != null ? (View) reference.get() : null;
                if (view2 != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    if (marginLayoutParams != null) {
                        sideSheetBehavior.a.a0(marginLayoutParams, view.getLeft(), view.getRight());
                        view2.setLayoutParams(marginLayoutParams);
                    }
                }
                Set set = sideSheetBehavior.u;
                // With entries in u, a.l receives the new left, i.
                if (!set.isEmpty()) {
                    sideSheetBehavior.a.l(i);
                    Iterator it = set.iterator();
                    if (it.hasNext()) {
                        throw IteratorErrors.unexpectedElement(it);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        byte b = this.mode;
        // The target starts at 3; the branches below may change it to 4, 5 or 6 based on
        // horizontal velocity f, vertical velocity f2 and the view's edge.
        int i = 3;
        BehaviorHolder behaviorHolder = this.behavior;
        switch (b) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behaviorHolder;
                // An upward release keeps 3, or gives 6 when b is false and the top exceeds F.
                if (f2 < 0.0f) {
                    if (!bottomSheetBehavior.b) {
                        int top = view.getTop();
                        SystemClock.uptimeMillis();
                        if (top > bottomSheetBehavior.F) {
                            i = 6;
                        }
                    }
                } else if (bottomSheetBehavior.J && bottomSheetBehavior.H(view, f2)) {
                    // Gives 5 when vertical speed beats horizontal and f2 exceeds d; otherwise the
                    // top is compared with the midpoint of z() and X. With z() = 0 and X = 1000
                    // the midpoint is 500: top 700 gives 5, while top 300 keeps 3, or gives 6 when
                    // b is false and the top is at least as far from z() as from F.
                    if (!(Math.abs(f) < Math.abs(f2)) || !(f2 > bottomSheetBehavior.d)) {
                        int top = view.getTop();
                        int i2 = bottomSheetBehavior.X;
                        if (top <= (bottomSheetBehavior.z() + i2) / 2) {
                            if (!bottomSheetBehavior.b && Math.abs(view.getTop() - bottomSheetBehavior.z())
                                    >= Math.abs(view.getTop() - bottomSheetBehavior.F)) {
                                i = 6;
                            }
                        } else {
                            i = 5;
                        }
                    } else {
                        i = 5;
                    }
                } else if (f2 != 0.0f && !(Math.abs(f) > Math.abs(f2))) {
                    int top = view.getTop();
                    if (!bottomSheetBehavior.b && Math.abs(top - bottomSheetBehavior.F) < Math.abs(top - bottomSheetBehavior.H)) {
                        i = 6;
                    } else {
                        i = 4;
                    }
                } else {
                    // With b set, this gives 4 when the top is at least as close to H as to E,
                    // else 3. Otherwise, a top less than F gives 6 when the top is at least its
                    // distance to H (top 300, H 500: 300 >= 200, so 6), and a top at or past F
                    // gives 6 when it is nearer F than H, else 4.
                    int top2 = view.getTop();
                    if (bottomSheetBehavior.b) {
                        if (Math.abs(top2 - bottomSheetBehavior.E) >= Math.abs(top2 - bottomSheetBehavior.H)) {
                            i = 4;
                        }
                    } else {
                        int i2 = bottomSheetBehavior.F;
                        if (top2 < i2) {
                            if (top2 >= Math.abs(top2 - bottomSheetBehavior.H)) {
                                i = 6;
                            }
                        } else if (Math.abs(top2 - i2) < Math.abs(top2 - bottomSheetBehavior.H)) {
                            i = 6;
                        } else {
                            i = 4;
                        }
                    }
                }
                bottomSheetBehavior.I(view, i, true);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behaviorHolder;
                // The side sheet keeps 3 when a.L(f) holds; when a.V(view, f) holds, it gives 5 if
                // a.N(f, f2) or a.M(view) holds; a clearly horizontal fling gives 5.
                if (!sideSheetBehavior.a.L(f)) {
                    if (sideSheetBehavior.a.V(view, f)) {
                        if (sideSheetBehavior.a.N(f, f2) || sideSheetBehavior.a.M(view)) {
                            i = 5;
                        }
                    } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
                        // No fling, or a mostly vertical one: 5 when left is at least as close to
                        // a.z() as to a.y(); left 100, y() 0 and z() 300 compare 100 with 200 and
                        // keep 3.
                        int left = view.getLeft();
                        if (Math.abs(left - sideSheetBehavior.a.y()) >= Math.abs(left - sideSheetBehavior.a.z())) {
                            i = 5;
                        }
                    } else {
                        i = 5;
                    }
                }
                sideSheetBehavior.u(view, i, true);
                return;
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        byte b = this.mode;
        BehaviorHolder behaviorHolder = this.behavior;
        switch (b) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behaviorHolder;
                int i2 = bottomSheetBehavior.P;
                // No capture when P is 1 or f0 is set.
                if (i2 != 1 && !bottomSheetBehavior.f0) {
                    if (i2 == 3 && bottomSheetBehavior.c0 == i) {
                        boolean z2 = bottomSheetBehavior.e;
                        View view2 = null;
                        // When P is 3 and i equals c0, the nested view comes from e0 if e is set,
                        // else from the first entry of Z; capture is refused while that view can
                        // still scroll toward its top.
                        if (z2) {
                            Reference reference = bottomSheetBehavior.e0;
                            if (reference != null) {
                                view2 = (View) reference.get();
                            }
                        } else {
                            ArrayList arrayList = bottomSheetBehavior.Z;
                            if (!arrayList.isEmpty()) {
                                view2 = (View) ((WeakReference) arrayList.get(0)).get();
                            }
                        }
                        if (view2 != null && view2.canScrollVertically(-1)) {
                            return false;
                        }
                    }
                    SystemClock.uptimeMillis();
                    Reference reference2 = bottomSheetBehavior.Y;
                    // Otherwise only the view held by Y is captured.
                    if (reference2 != null && reference2.get() == view) {
                        return true;
                    }
                }
                return false;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behaviorHolder;
                // The side sheet captures only the view held by p, and never while h is 1.
                if (sideSheetBehavior.h != 1) {
                    Reference reference3 = sideSheetBehavior.p;
                    if (reference3 != null && reference3.get() == view) {
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * mode picks the cast used in each callback, so behavior must be the matching sheet behavior.
     */
    public ViewDragCallback(BehaviorHolder behaviorHolder, byte b) {
        super();
        this.mode = b;
        this.behavior = behaviorHolder;
    }
}
