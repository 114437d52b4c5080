// Stand-in for a suspended caller's continuation as kotlinx.coroutines' scope coroutines resume it.
package unnamed;

public interface Resumable {
    void resume(Object result);
}
