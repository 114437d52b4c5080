// Stand-in for kotlinx.coroutines' Job (not served here); no members used.
package unnamed;

public interface CoroutineJob {
}
