/*
 * Float property bound to one corner slot, chosen by index, of a CornerShapeDrawable's cornerSizes
 * array. getValue reads that slot. setValue writes it and, if the drawable has a button holder,
 * re-derives the button's corner shift from the drawable's overall corner size. It then
 * invalidates the drawable.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class CornerRadiusProperty extends BaseFragment2 {
    public final int index;

    public CornerRadiusProperty(int index) {
        this.index = index;
    }

    @Override
    public final void setValue(ShapeAppearanceSetter cornerShapeDrawable, float value) {
        CornerShapeDrawable drawable = (CornerShapeDrawable) cornerShapeDrawable;
        float[] sizes = drawable.cornerSizes;
        // A missing array leaves nothing to store, and an unchanged value returns early, skipping
        // every invalidation.
        if (sizes == null || sizes[this.index] == value) {
            return;
        }
        sizes[this.index] = value;
        ButtonHolder buttonHolder = drawable.buttonHolder;
        if (buttonHolder != null) {
            float cornerSize = drawable.getCornerSize();
            MaterialButton materialButton = (MaterialButton) buttonHolder.button;
            int[] stateSet = MaterialButton.STATE_SET;
            // The shift is 11% of the corner size, truncated: a size of 40 gives 4.4, stored as 4.
            int shift = (int) (cornerSize * 0.11f);
            // Only a changed shift re-applies and redraws the button, so small size changes that
            // round to the same shift cost nothing.
            if (materialButton.cornerShift != shift) {
                materialButton.cornerShift = shift;
                materialButton.applyCornerShift();
                materialButton.invalidate();
            }
        }
        drawable.invalidateSelf();
    }

    @Override
    public final float getValue(ShapeAppearanceSetter cornerShapeDrawable) {
        float[] sizes = ((CornerShapeDrawable) cornerShapeDrawable).cornerSizes;
        if (sizes != null) {
            return sizes[this.index];
        }
        return 0.0f;
    }
}
