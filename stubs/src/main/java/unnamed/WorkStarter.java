// Stand-in for the renamed AndroidX future adapter's resolver (concurrent-futures).
package unnamed;

/**
 * Starts work that completes tagHolder; the returned object is the future's tag.
 */
public interface WorkStarter {
    Object startWork(TagHolder tagHolder);
}
