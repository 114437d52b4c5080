// Stand-in for a renamed media-loading internal: the listener a ProgressCallbackSource reports progress to.
package unnamed;

public interface ProgressListener {
}
