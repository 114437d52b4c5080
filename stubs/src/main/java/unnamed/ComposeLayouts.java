// Stand-in for the shared library's small composables (renamed file class): a text, a localized text and a
// box over content, shown as plain views.
package unnamed;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLayouts {
    private ComposeLayouts() {
    }

    /** The text as a TextView. */
    public static void TextBlock(Scope modifier, String text, State state, Owner owner, Callback handler, Composer composer, int changed, byte defaults) {
        TextView view = new TextView((Context) composer.consume(AndroidCompositionLocals.localContext));
        view.setText(text);
        ViewComposer.add(composer, view, modifier);
    }

    /** The string resource textId as a TextView; a tap runs action. */
    public static void LocalizedText(Scope modifier, State state, Owner owner, int textId, Action action, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        TextView view = new TextView(context);
        view.setText(context.getString(textId));
        if (action != null) {
            view.setOnClickListener(v -> action.invoke());
        }
        ViewComposer.add(composer, view, modifier);
    }

    /** The box holds no view of its own: its content adds its views in place. */
    public static void BoxContainer(Scope modifier, State state, Owner owner, Payload content, Callback handler, Composer composer, int changed, byte defaults) {
        compose(content, composer);
    }

    /** Composes a content lambda, with no receiver when it takes one (a row's or box's scope). */
    public static void compose(Payload content, Composer composer) {
        if (content == null) {
            return;
        }
        if (content.block instanceof Function2) {
            content.invoke(composer, 0);
        } else if (content.block instanceof Function3) {
            content.invoke(null, composer, 0);
        }
    }

    /** A row model's two contents, composed in order. */
    public static void Render(RowModel model, Payload first, ContactsHolder contacts, Payload second, Composer composer, int changed) {
        compose(first, composer);
        compose(second, composer);
    }

    /** A switch labelled by label (a string resource id or a text); a toggle hands onChange the new state. */
    public static void ToggleEntry(Boolean checked, Object label, LiveDataOwner owner, ResultFunction onChange, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        android.widget.Switch view = new android.widget.Switch(context);
        view.setText(label instanceof Integer ? context.getString((Integer) label) : String.valueOf(label));
        view.setChecked(Boolean.TRUE.equals(checked));
        if (onChange != null) {
            view.setOnCheckedChangeListener((button, isChecked) -> onChange.invoke(isChecked));
        }
        ViewComposer.add(composer, view, null);
    }

    /** A settings row: its title (or, without one, text) as a TextView that runs onClick when tapped. */
    public static void composeContent(String text, Action onClick, Scope modifier, ShapeProvider padding, ComposeConfig config, ShapeSpec colors,
            ComposeModifier textModifier, boolean enabled, ComposeShape shape, Function2 title, Composer composer, int changed, short defaults) {
        TextView view = new TextView((Context) composer.consume(AndroidCompositionLocals.localContext));
        view.setText(text);
        view.setEnabled(enabled);
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.invoke());
        }
        if (title != null) {
            title.invoke(composer, 0);
        }
        ViewComposer.add(composer, view, modifier);
    }
}
