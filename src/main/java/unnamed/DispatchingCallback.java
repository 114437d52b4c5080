/*
 * Stores the arguments for a composable drawing call and replays them when invoked with a Composer
 * and an integer. A kind of 0 casts target to IconContent and calls drawIconContent. Any other
 * kind casts it to ImageContent and calls drawImageContent. Both calls set the lowest bit of
 * changedFlags, pass it through ActivityHelpersKt.updateChangedFlags and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingCallback implements Function2 {
    public final byte kind;
    public final Object target;
    public final String text;
    public final Scope modifier;
    public final long color;
    public final int changedFlags;
    public final byte defaultFlags;

    public DispatchingCallback(Object target, String text, Scope modifier, long color, int changedFlags, int defaultFlags, byte kind) {
        this.kind = kind;

        this.target = target;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        // Only the low 8 bits of the int argument are kept; for example 0x1FF is stored as -1.
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                final IconContent content = (IconContent) target;
                final Composer composer = (Composer) obj;
                // The integer from the caller is read here, but the call below takes its flags
                // from the captured changedFlags.
                final int intValue = ((Integer) obj2).intValue();
                final String text = this.text;

                Scope modifier = this.modifier;
                long color = this.color;
                ContentComposables.drawIconContent(content, text, modifier, color, composer, ActivityHelpersKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;

            default:
                final ImageContent content2 = (ImageContent) target;
                final Composer composer2 = (Composer) obj;
                final int intValue2 = ((Integer) obj2).intValue();
                final String text2 = this.text;
                final Scope modifier2 = this.modifier;
                final long color2 = this.color;
                ContentComposables.drawImageContent(content2, text2, modifier2, color2, composer2, ActivityHelpersKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;

        }
    }
}
