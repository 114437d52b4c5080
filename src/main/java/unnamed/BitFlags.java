/*
 * Abstract enabled and pressed flags, plus a static five-bit field extractor.
 */
package unnamed;

public abstract class BitFlags {

    public static final int extractBits(
            int rawBits,
            int bitMask
    ) {
        // Shifts right by bitMask, then keeps five bits: 0x3E0 with 5 gives 31.
        return rawBits >> bitMask & 0x1F;
    }

    public abstract boolean isEnabled();

    public abstract boolean isPressed();

    public abstract void setEnabled(
            boolean b
    );

    public abstract void setPressed(
            boolean b
    );
}
