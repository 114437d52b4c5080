// Stand-in for Glide's DataFetcher.DataCallback.
package unnamed;

public interface FetchCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception e);
}
