// Stand-in for Compose material's Icon composables (by image vector and by painter): a plain ImageView
// tinted with the colour given, described by the text.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ContentComposables {
    private ContentComposables() {
    }

    public static void drawIconContent(IconContent content, String text, Scope modifier, long color, Composer composer, int changed, int defaults) {
        show(content.drawable, text, modifier, color, composer);
    }

    public static void drawImageContent(ImageContent content, String text, Scope modifier, long color, Composer composer, int changed, int defaults) {
        show(content.drawable, text, modifier, color, composer);
    }

    private static void show(Drawable drawable, String text, Scope modifier, long color, Composer composer) {
        ImageView view = new ImageView((Context) composer.consume(AndroidCompositionLocals.localContext));
        view.setImageDrawable(drawable);
        view.setContentDescription(text);
        Integer argb = ViewComposer.argb(color);
        if (argb != null) {
            view.setColorFilter(argb);
        }
        ViewComposer.add(composer, view, modifier);
    }
}
