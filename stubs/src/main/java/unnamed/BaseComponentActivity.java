// Stand-in for a renamed AndroidX activity internal (ComponentActivity with its fully-drawn reporter).
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.LazyThreadSafetyMode;

public class BaseComponentActivity extends ComponentActivity {
    public final LazyValue drawnReporterLazy = new LazyValue(LazyThreadSafetyMode.NONE, DrawnReporter::new);
}
