// Stand-in for a renamed AndroidX lifecycle internal (LiveData Observer).
package unnamed;

public interface ValueObserver {
}
