// Stand-in for a renamed image-loading internal: the loader part of a ResourceSet (no members used).
package unnamed;

public interface ResourceLoader {
}
