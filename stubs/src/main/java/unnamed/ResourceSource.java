// Stand-in for a renamed image-loading internal: the source part of a ResourceSet (no members used).
package unnamed;

public interface ResourceSource {
}
