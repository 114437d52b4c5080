// Stand-in for Glide's image decoder header listener: decodes at the requested size.
package unnamed;

import android.graphics.ImageDecoder;

public class ImageDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final DecodeOptions options;

    public ImageDecodeListener(int width, int height, DecodeOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Sets the requested size as it is, where Glide first scales it by its downsample
        // strategy.
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
