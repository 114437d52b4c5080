// Stand-in for a renamed image-loading internal: the registry part of a ResourceSet (no members used).
package unnamed;

public interface ResourceRegistry {
}
