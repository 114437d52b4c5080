// Stand-in for a renamed emoji2 internal (EmojiCompat.MetadataRepoLoaderCallback).
package unnamed;

public interface MetadataLoaderCallback {
    void onLoaded(MetadataRepo metadata);

    void onFailed(Throwable error);
}
