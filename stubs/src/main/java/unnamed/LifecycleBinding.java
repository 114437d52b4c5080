// Stand-in for a renamed AndroidX lifecycle internal (a lifecycle observer that converts its events).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/** Stores the conversion of each lifecycle event in the shared holder. */
public final class LifecycleBinding implements LifecycleEventObserver {
    public final Object handler;
    public final ExportHolder holder;
    public final Function1 conversion;

    public LifecycleBinding(Object handler, ExportHolder holder, Function1 conversion) {
        this.handler = handler;
        this.holder = holder;
        this.conversion = conversion;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        holder.value = conversion.invoke(event);
    }
}
