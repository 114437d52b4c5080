// Stand-in for a renamed AndroidX lifecycle internal (the handler a lifecycle binding calls).
package unnamed;

public interface Handler2 {
}
