// Stand-in for Compose runtime's RecomposeScopeImpl: block reruns the group's composable with the composer and
// its changed flags.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 block;
}
