// Stand-in for Compose UI's ProvideAndroidCompositionLocals: runs content with the view's context,
// configuration and the view itself provided.
package unnamed;

import android.view.View;

public final class ComposerHelper {
    private ComposerHelper() {
    }

    public static void provideLocals(View view, Payload content, Composer composer, int changed) {
        composer.provide(AndroidCompositionLocals.localView, view, () ->
                composer.provide(AndroidCompositionLocals.localContext, view.getContext(), () ->
                        composer.provide(AndroidCompositionLocals.localConfiguration, view.getResources().getConfiguration(), () ->
                                content.invoke(composer, 0))));
    }
}
