// Stand-in for Compose foundation's BasicTextField (renamed file class): a plain EditText with the value's
// text; an edit hands onValueChange the new value. decorationBox gets the field as its inner content.
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLayouts {
    private ContentLayouts() {
    }

    /**
     * keyboardOptions, keyboardActions, visualTransformation, interactionSource and cursorBrush
     * are ignored here, while Compose's BasicTextField applies them.
     */
    public static void layout(TextFieldState value, ResultFunction onValueChange, Scope modifier, boolean enabled, ContentColors textStyle,
            Elevation keyboardOptions, BorderSpec keyboardActions, int maxLines, int singleLine, Object visualTransformation,
            InteractionSource interactionSource, ComposeColor cursorBrush, Payload decorationBox, Composer composer, int changed) {
        EditText field = new EditText((Context) composer.consume(AndroidCompositionLocals.localContext));
        field.setText(value.text.text);
        field.setEnabled(enabled);
        field.setSingleLine(singleLine != 0);
        if (maxLines > 0 && singleLine == 0) {
            field.setMaxLines(maxLines);
        }
        Integer argb = textStyle == null ? null : ViewComposer.argb(textStyle.color);
        if (argb != null) {
            field.setTextColor(argb);
        }
        if (onValueChange != null) {
            // Only text edits reach onValueChange here; a selection move alone does not, unlike
            // Compose, whose value also reports selection changes.
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The selection packs its start in the high and its end in the low 32 bits.
                    long selection = ((long) field.getSelectionStart() << 32) | (field.getSelectionEnd() & 0xFFFFFFFFL);
                    onValueChange.invoke(new TextFieldState(new AnnotatedText(s.toString()), selection, null));
                }
            });
        }
        Function2 innerTextField = (c, flags) -> {
            ViewComposer.add((Composer) c, field, modifier);
            return Unit.INSTANCE;
        };
        if (decorationBox != null) {
            decorationBox.invoke(innerTextField, composer, 0);
        } else {
            innerTextField.invoke(composer, 0);
        }
    }
}
