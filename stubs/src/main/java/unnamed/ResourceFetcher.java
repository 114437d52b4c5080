// Stand-in for Glide's DataFetcher under the renamed member names the first commit uses.
package unnamed;

public interface ResourceFetcher {
    Class dataClass();

    void cleanup();

    void load(LoadPriority priority, FetchCallback callback);

    void cancel();

    /** Where the data comes from (Glide's DataSource ordinal; 1 is local). */
    int sourceKind();
}
