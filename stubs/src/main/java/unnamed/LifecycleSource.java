// Stand-in for a renamed AndroidX lifecycle internal (LifecycleOwner).
package unnamed;

/** Something with a lifecycle, handed to a dialog fragment's observer. */
public interface LifecycleSource {
}
