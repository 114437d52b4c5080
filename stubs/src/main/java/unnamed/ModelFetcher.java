// Stand-in for a renamed Glide internal (the byte array and data URL fetchers).
package unnamed;

/** Holds a model (bytes or a data URL) and the converter that turns it into data. */
public final class ModelFetcher {
    public final Object model;
    public final Object converter;
    public final byte kind;

    public ModelFetcher(byte[] bytes, ByteEncoder converter, byte kind) {
        this.model = bytes;
        this.converter = converter;
        this.kind = kind;
    }

    public ModelFetcher(String dataUrl, DataUrlFetcher converter) {
        this.model = dataUrl;
        this.converter = converter;
        this.kind = 2;
    }
}
