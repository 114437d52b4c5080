// Stand-in for Compose foundation's LazyLayoutItemProvider (the items of a lazy layout).
package unnamed;

public interface MeasureCache {
}
