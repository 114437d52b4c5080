/*
 * Declares one read callback taking a holder, a long position and a length.
 */
package unnamed;

public interface ProgressReader {
    public int read(ContextHolder holder, long position, int length);
}
