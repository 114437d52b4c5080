/*
 * Implements a three-argument callback whose behavior is picked by kind, using the first and
 * second objects captured at construction. Kind 0 is a composable content lambda that takes
 * padding, a Composer and a change mask. It renders the captured Payload with the captured
 * ShapeProvider, unless the composer says to skip. Any other kind applies a resolved typeface to a
 * Spannable range, taking a FontRequest and start and end offsets.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import android.graphics.Typeface;
import android.text.Spannable;

public final class SwitchLambda implements Function3 {

    public final Object first;
    public final Object second;
    public final byte kind;

    public SwitchLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                {
                    Payload localBlockList = (Payload) this.first;
                    ShapeProvider imageLoader = (ShapeProvider) this.second;
                    androidx.compose.foundation.layout.a innerPadding = (androidx.compose.foundation.layout.a) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    innerPadding.getClass();
                    // When bits 2 and 4 of the mask are both clear, the padding's change state is
                    // not yet known, so the composer is asked and 4 or 2 is recorded.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(innerPadding) ? 4 : 2;
                    }
                    // The second argument is false only when changed & 0x13 equals 18; for
                    // example, a mask of 2 gives 2 (true) and 18 gives 18 (false).
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Only the bits in 0xe are passed on to render.
                        localBlockList.render(innerPadding, imageLoader, composer, changed & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Spannable $result = (Spannable) this.first;
                    TextLayoutState annotation = (TextLayoutState) this.second;
                    FontRequest request = (FontRequest) arg1;
                    int start = (Integer) arg2;
                    int end = (Integer) arg3;
                    FontFamilyBase fontFamily = request.fontFamily;
                    // Missing fields fall back to DEFAULT weight, style 0 and 0xFFFF for the
                    // synthesis value.
                    FontWeightValue weight = request.fontWeight == null ? FontWeightValue.DEFAULT : request.fontWeight;
                    int style = request.fontStyle != null ? request.fontStyle.value : 0;
                    int stretch = request.fontSynthesis != null ? request.fontSynthesis.value : 0xFFFF;
                    FontCacheState fontCache = (FontCacheState) annotation.fontCache;
                    Object resolver = fontCache.resolver;
                    FontResolveResult fontVal = ((FontResolver) resolver).resolve(fontFamily, weight, style, stretch);
                    Typeface typeface;
                    // A non-Immutable result is prepended to the cache's resolvedChain and its
                    // typeface is read from the new entry; an Immutable result yields its value
                    // directly.
                    if (!(fontVal instanceof FontResolveResult.Immutable)) {
                        // keep the pending result reachable from the cache
                        ResolvedFontEntry prev = fontCache.resolvedChain;
                        ResolvedFontEntry entry = new ResolvedFontEntry(fontVal, prev);
                        fontCache.resolvedChain = entry;
                        typeface = (Typeface) entry.resolvedValue;
                    } else {
                        typeface = (Typeface) fontVal.value;
                    }
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                    // typeface span.
                    $result.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Unit $result2 = Unit.INSTANCE;
                    return $result2;
                }
        }
    }
}
