// Stand-in for AndroidX core's ScrollFeedbackProviderCompat implementation interface.
package unnamed;

public interface ScrollFeedbackTarget {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
