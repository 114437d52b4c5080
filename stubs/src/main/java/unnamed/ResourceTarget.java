// Stand-in for a renamed image-loading internal: the target part of a ResourceSet (no members used).
package unnamed;

public interface ResourceTarget {
}
