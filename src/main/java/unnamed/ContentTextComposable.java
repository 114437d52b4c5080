/*
 * Composable lambda that turns one part of a FaqItem into UI calls, chosen by mode: mode 0 uses
 * content.title and any other mode uses content.text parsed as HTML. It takes a Composer and a
 * changed-flags Number and returns Unit. When composer.shouldExecute declines, it calls
 * composer.skipToGroupEnd() instead.
 */
package unnamed;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentTextComposable implements Function2 {
    public final byte mode;
    public final FaqItem content;

    public ContentTextComposable(FaqItem content, byte mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object argument, Object argument2) {
        // Mode 0 handles the title; every other mode value falls through to the text branch below.
        if (this.mode == 0) {
            Composer composer = (Composer) argument;
            int changedBits = ((Number) argument2).intValue();
            // The body runs only when composer.shouldExecute returns true. Its second argument is false when
            // the low two bits of changedBits equal 2, and otherwise composer.skipToGroupEnd() runs.
            if (composer.shouldExecute(1 & changedBits, (changedBits & 3) != 2)) {
                Object title = this.content.title;
                String titleText;
                // The title is either a string resource id or a ready string
                if (title instanceof Integer) {
                    // Each branch opens and closes a group with its own fixed key, so the Integer
                    // and String paths never share a group. A title that is neither Integer nor
                    // String fails the String cast.
                    composer.startReplaceableGroup(489884658);
                    titleText = s8.J(((Number) title).intValue(), composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(489885772);
                    composer.endGroup(false);
                    titleText = (String) title;
                }
                o53.b(titleText, androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.a, 0f, 0f, 0f, 6f, 7), ((yx) composer.consume(ay.a)).a, 0L, null, 0L, sb0.D(16), 0, false, 0, 0, null, composer, 0x30, 0x30, 260088);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) argument;
        int changedBits = ((Number) argument2).intValue();
        if (composer.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
            // content.text must be a Number here; unlike the title path there is no String
            // fallback, so a String throws ClassCastException.
            Number textResId = (Number) this.content.text;
            composer.startReplaceableGroup(39447909);
            String text = s8.J(textResId.intValue(), composer);
            Spanned spanned;
            // A null result becomes an empty SpannableString, so Html.fromHtml never receives null
            // and spanned is never null.
            if (text == null) {
                spanned = new SpannableString("");
            } else {
                spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
            }
            FillElement fillElement = androidx.compose.foundation.layout.c.a;
            long fontSizeSp = sb0.D(14);
            // changed runs on every execution, even when the slot is filled, so that spanned is
            // recorded for comparison on the next recomposition.
            boolean invalidated = composer.changed(spanned);
            Object nextValue = composer.rememberedValue();
            // A new oi is built only when composer.changed(spanned) is true or the stored value is
            // w00.a. Otherwise the stored one is reused.
            if (invalidated || nextValue == ComposerKeys.EMPTY) {
                oi oiVar = new oi(spanned, (byte) 4);
                composer.updateRememberedValue(oiVar);
                nextValue = oiVar;
            }
            oe3.f(fillElement, fontSizeSp, false, 0, (Function1) nextValue, composer, 0x36, 0xc);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
