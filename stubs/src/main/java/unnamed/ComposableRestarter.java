// Stand-in for the restart lambdas of Compose composables (kind 2: ComposeSupport.Surface): reruns the
// composable with the composer and the caller's changed flags.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableRestarter implements Function2 {
    public final Object argument;
    public final int changed;
    public final byte kind;

    public ComposableRestarter(Object argument, int changed, byte kind) {
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            default:
                ComposeSupport.Surface((Scope) argument, (Composer) composer, changed | 1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
