/*
 * Clears the shared cache on every system memory or configuration callback. Each callback locks on
 * the CacheHolder before clearing, so the clear cannot interleave with other code that locks the
 * same holder. The trim level passed to onTrimMemory is ignored, so any level empties the cache
 * completely.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class CacheTrimCallbacks implements ComponentCallbacks2 {

    public final CacheHolder cache;

    public CacheTrimCallbacks(CacheHolder cache) {
        this.cache = cache;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        CacheHolder holder = this.cache;
        synchronized (holder) {
            holder.cache.clear();
        }
    }

    @Override
    public final void onLowMemory() {
        CacheHolder holder = this.cache;
        synchronized (holder) {
            holder.cache.clear();
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        CacheHolder holder = this.cache;
        synchronized (holder) {
            holder.cache.clear();
        }
    }
}
