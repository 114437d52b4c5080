// Stand-in for ConstraintLayout's R.styleable.PropertySet (visibility and alpha of a constraint set entry).
package unnamed;

public final class StyleableAttrs {
    /** Sorted as obtainStyledAttributes needs: index 0 visibility, index 1 alpha. */
    public static final int[] layoutAttributes = {android.R.attr.visibility, android.R.attr.alpha};
}
