// Stand-in for kotlinx.coroutines' event loop that a blocking coroutine runs (no members used).
package unnamed;

public interface ResumeCallback {
}
