/*
 * Decoders test a source with canHandle, then decode it into a resource of the requested size, and
 * may throw IOException.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder
{
    boolean canHandle(Object source, DecodeOptions options);
    Resource decode(Object source, final int width, final int height, final DecodeOptions options) throws IOException;
}
